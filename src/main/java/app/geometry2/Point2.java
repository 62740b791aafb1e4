package app.geometry2;

/**
 * A point of a plane polygon; NormevelView puts latitude in x and longitude in y.
 */
public class Point2 {
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return String.format("(%s,%s)", x, y);
    }
}
