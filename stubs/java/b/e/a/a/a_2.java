// Stand-in for the start-up call `b.e.a.a.a_2.a(b.e.a.a.b.a.b_2.a(this))` in MainApplication,
// whose library is not known (its names were shrunk away). This class only takes the call and
// does nothing else.
package b.e.a.a;

import b.e.a.a.b.a.b_2;

public final class a_2 {

    private a_2() {
    }

    /** Takes the value built by b_2.a(context) and does nothing with it. */
    public static void a(b_2 value) {
    }
}
