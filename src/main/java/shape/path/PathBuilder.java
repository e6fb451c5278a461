/*
 * Records line and arc segments in local coordinates and later replays them onto an android Path
 * under a transform matrix. moveTo resets the start point, the cursor and the segment list. lineTo
 * and arcTo append segments and advance the cursor, and drawTo has each segment draw in recorded
 * order.
 */
package shape.path;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PathBuilder {
    private final List<PathSegment> segments = new ArrayList<PathSegment>();
    public float startX;
    public float startY;
    public float currentX;
    public float currentY;

    public PathBuilder() {
        moveTo(0,0);
    }

    public void lineTo(float x1, float y) {
        LineSegment segment = new LineSegment();
        segment.x = x1;
        segment.y = y;
        segments.add(segment);
        currentX = x1;
        currentY = y;
    }

    public void moveTo(float x1, float y) {
        startX = x1;
        startY = y;
        currentX = x1;
        currentY = y;
        // Clearing here means a moveTo discards every segment recorded so far, rather than
        // starting a new subpath.
        segments.clear();
    }

    public void arcTo(float left1, float top1, float right1, float bottom1, float startAngle1, float sweepAngle1) {
        ArcSegment segment = new ArcSegment(left1, top1, right1, bottom1);
        segment.startAngle = startAngle1;
        segment.sweepAngle = sweepAngle1;
        segments.add(segment);
        // The cursor becomes the point on the oval at the end angle in degrees; for oval
        // (0,0,10,10), start 0 and sweep 90, it is (5 + 5·cos 90°, 5 + 5·sin 90°) = (5, 10).
        double ang = startAngle1 + sweepAngle1;
        currentX = (left1 + right1) * 0.5f + (right1 - left1) / 2 * (float)Math.cos(Math.toRadians(ang));
        currentY = (top1 + bottom1) * 0.5f + (bottom1 - top1) / 2 * (float)Math.sin(Math.toRadians(ang));
    }

    public void drawTo(Matrix transform, Path path) {
        for (PathSegment segment : segments) {
            segment.draw(transform, path);
        }
    }

    public static abstract class PathSegment {
        /**
         * Each segment keeps its own scratch matrix for the inverse transform, reused on every
         * draw.
         */
        protected final Matrix inverse = new Matrix();

        public abstract void draw(Matrix transform, Path output);
    }

    public static class ArcSegment extends PathSegment {
        /**
         * Static oval shared by all arc segments and filled just before each arcTo.
         */
        private static final RectF tmpOval = new RectF();
        public float left;
        public float top;
        public float right;
        public float bottom;
        public float startAngle;
        public float sweepAngle;

        public ArcSegment(float left1, float top1, float right1, float bottom1) {
            left = left1;
            top = top1;
            right = right1;
            bottom = bottom1;
        }

        @Override
        public void draw(Matrix transform, Path output) {
            Matrix inverse = this.inverse;
            // Mapping the existing path back by the inverse lets the arc be added in local
            // coordinates; transforming forward afterwards carries the whole path, new arc
            // included, through the transform.
            transform.invert(inverse);
            output.transform(inverse);
            tmpOval.set(left, top, right, bottom);
            output.arcTo(tmpOval, startAngle, sweepAngle, false);
            output.transform(transform);
        }
    }

    public static class LineSegment extends PathSegment {
        private float x;
        private float y;

        @Override
        public void draw(Matrix transform, Path output) {
            Matrix inverse = this.inverse;
            // Uses the same inverse-then-forward pattern as ArcSegment, so the line end (x, y) is
            // given in local coordinates.
            transform.invert(inverse);
            output.transform(inverse);
            output.lineTo(x, y);
            output.transform(transform);
        }
    }
}
