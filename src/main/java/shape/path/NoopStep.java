/*
 * Step whose apply adds nothing to the builder.
 */
package shape.path;

public class NoopStep {
    public void apply(float x1, float y1, PathBuilder builder) {
    }
}
