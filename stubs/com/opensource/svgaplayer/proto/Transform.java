// Stand-in for SVGAPlayer-Android's Wire-generated proto message com.opensource.svgaplayer.proto.Transform
// (library not served here): the fields that app.svga.parser.SvgaFrame reads.
package com.opensource.svgaplayer.proto;

public final class Transform {

    public final Float a;
    public final Float b;
    public final Float c;
    public final Float d;
    public final Float tx;
    public final Float ty;

    public Transform(Float a, Float b, Float c, Float d, Float tx, Float ty) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.tx = tx;
        this.ty = ty;
    }
}
