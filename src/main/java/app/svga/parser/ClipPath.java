package app.svga.parser;

/**
 * The clip path of an SVGA frame, as its SVG path data.
 */
public final class ClipPath {
    public final String path;

    public ClipPath(String path) {
        this.path = path;
    }
}
