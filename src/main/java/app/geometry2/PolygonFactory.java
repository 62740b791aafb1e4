package app.geometry2;

import java.util.ArrayList;
import java.util.List;

/**
 * A closed polygon built from its vertexes in order; contains tells whether a point lies inside
 * (even-odd rule). Fewer than three vertexes give a polygon that contains nothing.
 */
public class PolygonFactory {
    private final List<LineSegment> sides;

    private PolygonFactory(List<LineSegment> sides) {
        this.sides = sides;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean contains(Point2 p) {
        boolean inside = false;
        for (LineSegment side : sides) {
            Point2 a = side.getStart();
            Point2 b = side.getEnd();
            // Counts the sides that a ray from p towards +x crosses.
            if ((a.y > p.y) != (b.y > p.y)) {
                double xCross = a.x + (p.y - a.y) * (b.x - a.x) / (b.y - a.y);
                if (p.x < xCross) inside = !inside;
            }
        }
        return inside;
    }

    public static class Builder {
        private final List<Point2> vertexes = new ArrayList<>();

        public Builder addVertex(Point2 point) {
            vertexes.add(point);
            return this;
        }

        public PolygonFactory build() {
            List<LineSegment> sides = new ArrayList<>();
            if (vertexes.size() >= 3) {
                for (int i = 0; i < vertexes.size(); i++) {
                    sides.add(new LineSegment(vertexes.get(i), vertexes.get((i + 1) % vertexes.size())));
                }
            }
            return new PolygonFactory(sides);
        }
    }
}
