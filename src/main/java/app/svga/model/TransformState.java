/*
 * Mutable transform that starts hidden, untranslated and at unit scale.
 */
package app.svga.model;

public final class TransformState {

    public boolean visible;
    public float translateX;
    public float translateY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
}
