/*
 * Mutable width and height held as doubles, converted on demand to an Android SizeF; neither the
 * constructor nor the setters reject negative values.
 */
package app.geometry;

import android.util.SizeF;

public final class SizeD
{
    private double width;
    private double height;
    
    public SizeD(final double width, final double height) {
        this.width = width;
        this.height = height;
    }
    
    public final double getWidth() {
        return this.width;
    }
    
    public final void setWidth(final double n) {
        this.width = n;
    }
    
    public final double getHeight() {
        return this.height;
    }
    
    public final void setHeight(final double n) {
        this.height = n;
    }
    
    /**
     * Each call builds a new SizeF, so later setter calls do not change sizes already returned.
     */
    public final SizeF toSizeF() {
        return new SizeF((float)this.width, (float)this.height);
    }
}
