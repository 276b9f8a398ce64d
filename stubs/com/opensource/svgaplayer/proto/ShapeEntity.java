// Stand-in for SVGAPlayer-Android's Wire-generated proto message com.opensource.svgaplayer.proto.ShapeEntity
// (library not served here): only named as a type by app.svga.parser.SvgaFrame.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
}
