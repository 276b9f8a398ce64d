// Stand-in for SVGAPlayer-Android's Wire-generated proto message com.opensource.svgaplayer.proto.FrameEntity
// (library not served here): the fields that app.svga.parser.SvgaFrame reads.
package com.opensource.svgaplayer.proto;

import java.util.Collections;
import java.util.List;

public final class FrameEntity {

    public final Float alpha;
    public final Layout layout;
    public final Transform transform;
    public final String clipPath;
    public final List<ShapeEntity> shapes;

    public FrameEntity(Float alpha, Layout layout, Transform transform, String clipPath, List<ShapeEntity> shapes) {
        this.alpha = alpha;
        this.layout = layout;
        this.transform = transform;
        this.clipPath = clipPath;
        this.shapes = shapes != null ? shapes : Collections.<ShapeEntity>emptyList();
    }
}
