package app.svga.parser;

import com.opensource.svgaplayer.proto.ShapeEntity;

import org.json.JSONObject;

/**
 * One shape of an SVGA frame, kept as it was read (JSON or proto).
 */
public final class ShapeModel {
    public final Object source;

    public ShapeModel(JSONObject json) {
        this.source = json;
    }

    public ShapeModel(ShapeEntity entity) {
        this.source = entity;
    }
}
