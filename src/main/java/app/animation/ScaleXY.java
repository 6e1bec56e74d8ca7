/*
 * Holds a mutable pair of x and y scale factors, which default to 1 by 1.
 */
package app.animation;

public class ScaleXY {
    private float scaleX;
    private float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleXY() {
        this(1.0F, 1.0F);
    }

    /**
     * Uses exact float equality, so 1.0 and 0.99999994 count as different and callers comparing
     * computed scales get no tolerance.
     */
    public boolean isEqualTo(float scaleX, float scaleY) {
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public void setScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return this.getScaleX() + "x" + this.getScaleY();
    }
}
