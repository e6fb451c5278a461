// Stand-in for the unknown library class behind `b.e.a.a.b.a.b_2.a(this)` in MainApplication's
// start-up call (library not known; names shrunk). It only takes the call, holds the context and
// does nothing else.
package b.e.a.a.b.a;

import android.content.Context;

public final class b_2 {

    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }
}
