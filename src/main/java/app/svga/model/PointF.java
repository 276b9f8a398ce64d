/*
 * Immutable 2D point; the third constructor argument is never stored.
 */
package app.svga.model;

public final class PointF {

    public final float x;

    public final float y;

    public PointF(float f, float f2, float f3) {
        this.x = f;
        this.y = f2;
    }
}
