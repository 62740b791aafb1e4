/*
 * Represents a segment between two points and works out the line equation y = a * x + b once, in
 * the constructor. A vertical segment keeps NaN for both a and b and sets a flag instead. isInside
 * tests only the bounding box of the two endpoints.
 */
package app.geometry2;

public class LineSegment {
    private final Point2 start, end;
    private double slope, yIntercept;

    private boolean vertical;

    public LineSegment(Point2 s, Point2 e) {
        vertical = false;
        slope = Double.NaN;
        yIntercept = Double.NaN;
        start = s;
        end = e;
        // Equal x coordinates mean a vertical line with no finite slope. For example, (0,1)-(2,5)
        // gives a = 4 / 2 = 2 and b = 1 - 2 * 0 = 1.
        if (end.x - start.x != 0) {
            slope = (end.y - start.y) / (end.x - start.x);
            yIntercept = start.y - slope * start.x;
        }else{
            vertical = true;
        }
    }

    // slope a of y = a * x + b
    public double getA() {
        return slope;
    }

    // intercept b of y = a * x + b
    public double getB() {
        return yIntercept;
    }

    public Point2 getEnd() {
        return end;
    }

    public Point2 getStart() {
        return start;
    }

    /**
     * Checks only the axis-aligned box spanned by the endpoints, inclusive on every edge, so a
     * point off the line but inside that box also returns true.
     */
    public boolean isInside(Point2 p) {
        double minX, maxX, minY, maxY;
        minX = (start.x > end.x) ? end.x : start.x;
        maxX = (start.x < end.x) ? end.x : start.x;
        minY = (start.y > end.y) ? end.y : start.y;
        maxY = (start.y < end.y) ? end.y : start.y;
        if (p.x >= minX && p.x <= maxX && p.y >= minY && p.y <= maxY)
            return true;
        return false;
    }

    public boolean isVertical(){
        return vertical;
    }

    @Override
    public String toString() {
        return String.format("%s-%s", start.toString(), end.toString());
    }

}
