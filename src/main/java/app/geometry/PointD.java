/*
 * Mutable pair of double-precision coordinates, converted on demand to an Android PointF for
 * graphics calls.
 */
package app.geometry;

import android.graphics.PointF;

public final class PointD
{
    private double x;
    private double y;
    
    public PointD(final double x, final double y) {
        this.x = x;
        this.y = y;
    }
    
    public final double getX() {
        return this.x;
    }
    
    public final void setX(final double n) {
        this.x = n;
    }
    
    public final double getY() {
        return this.y;
    }
    
    public final void setY(final double n) {
        this.y = n;
    }
    
    public final PointF toPointF() {
        // Casting to float loses precision, and magnitudes beyond the float range become infinity.
        return new PointF((float)this.x, (float)this.y);
    }
}
