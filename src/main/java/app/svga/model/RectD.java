/*
 * Keeps only width and height; the x and y arguments are discarded.
 */
package app.svga.model;

public final class RectD {

    public final double height;
    public final double width;

    public RectD(double d, double d2, double d3, double d4) {
        this.width = d3;
        this.height = d4;
    }
}
