/*
 * Adds a line to (x1, 0) on the builder, ignoring y1.
 */
package shape.path;

public class HorizontalStep {
    public void apply(float x1, float y1, PathBuilder builder) {
        builder.lineTo(x1, 0f);
    }
}
