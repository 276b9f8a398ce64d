/*
 * Builds the state of one animation frame from either a JSON object or a protobuf FrameEntity:
 * alpha, a layout rectangle, a 3x3 Matrix, an optional ClipPath and a list of ShapeModel. Both
 * constructors first set defaults (zero layout, identity matrix, empty shapes) and then overwrite
 * each field only when the source provides it, so a sparse source still yields a usable frame.
 * Missing transform parts fall back to identity values: a and d are 1, the rest 0. All fields stay
 * public and mutable after construction.
 */
package app.svga.parser;

import android.graphics.Matrix;

import app.clean.presenter.CoroutineUtils;

import app.svga.model.RectD;

import com.opensource.svgaplayer.proto.FrameEntity;
import com.opensource.svgaplayer.proto.Layout;
import com.opensource.svgaplayer.proto.ShapeEntity;
import com.opensource.svgaplayer.proto.Transform;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SvgaFrame {

    /**
     * Defaults to 0.0, not 1.0, when the source omits it.
     */
    public double alpha;
    public RectD layout;
    public Matrix matrix;
    /**
     * Stays null unless the source carries a non-empty clip path string.
     */
    public ClipPath clipPath;
    public List<ShapeModel> shapes;

    public SvgaFrame(JSONObject jSONObject) throws JSONException {
        Intrinsics.checkParameterIsNotNull(jSONObject, "obj");
        this.layout = new RectD(0.0d, 0.0d, 0.0d, 0.0d);
        this.matrix = new Matrix();
        this.shapes = CollectionsKt.emptyList();
        this.alpha = jSONObject.optDouble("alpha", 0.0d);
        JSONObject layoutJson = jSONObject.optJSONObject("layout");
        if (layoutJson != null) {
            this.layout = new RectD(
                    layoutJson.optDouble("x", 0.0d),
                    layoutJson.optDouble("y", 0.0d),
                    layoutJson.optDouble("width", 0.0d),
                    layoutJson.optDouble("height", 0.0d));
        }
        JSONObject transformJson = jSONObject.optJSONObject("transform");
        if (transformJson != null) {
            float[] values = new float[9];
            float a = (float) transformJson.optDouble("a", 1.0d);
            float b = (float) transformJson.optDouble("b", 0.0d);
            float c = (float) transformJson.optDouble("c", 0.0d);
            float d = (float) transformJson.optDouble("d", 1.0d);
            float tx = (float) transformJson.optDouble("tx", 0.0d);
            float ty = (float) transformJson.optDouble("ty", 0.0d);
            // affine transform (a, b, c, d, tx, ty) laid out as a row-major 3x3 matrix
            values[0] = a;
            // b and c swap places compared with the input order: a=1, b=0.5, c=0, d=1 maps the
            // point (x, y) to (x, y + 0.5x).
            values[1] = c;
            values[2] = tx;
            values[3] = b;
            values[4] = d;
            values[5] = ty;
            values[6] = (float) 0.0d;
            values[7] = (float) 0.0d;
            values[8] = (float) 1.0d;
            this.matrix.setValues(values);
        }
        // optString gives an empty string for a missing key, so the length test is what keeps
        // clipPath null.
        String optString = jSONObject.optString("clipPath");
        if (optString != null && optString.length() > 0) {
            this.clipPath = new ClipPath(optString);
        }
        JSONArray optJSONArray = jSONObject.optJSONArray("shapes");
        if (optJSONArray != null) {
            ArrayList parsedShapes = new ArrayList();
            int length = optJSONArray.length();
            // The loop runs i from 0 through length inclusive. The last index is past the end, and
            // optJSONObject returns null there, so for length 3 it tries 0..3 and adds at most 3
            // shapes. Entries that are not objects are skipped without failing.
            if (length >= 0) {
                int i = 0;
                int last = length;
                while (true) {
                    int next = i + 1;
                    JSONObject shapeJson = optJSONArray.optJSONObject(i);
                    if (shapeJson != null) {
                        parsedShapes.add(new ShapeModel(shapeJson));
                    }
                    if (next > last) {
                        break;
                    } else {
                        i = next;
                    }
                }
            }
            // The empty default is replaced only when a shapes array exists.
            this.shapes = CollectionsKt.toList(parsedShapes);
        }
    }

    public SvgaFrame(FrameEntity protoObject) {
        Intrinsics.checkParameterIsNotNull(protoObject, "obj");
        this.layout = new RectD(0.0d, 0.0d, 0.0d, 0.0d);
        this.matrix = new Matrix();
        this.shapes = CollectionsKt.emptyList();
        // Proto fields are boxed and may be null; each null falls back to the same default the
        // JSON constructor uses.
        Float f = protoObject.alpha;
        this.alpha = f != null ? f.floatValue() : 0.0d;
        Layout frameLayout = protoObject.layout;
        if (frameLayout != null) {
            double x = frameLayout.x != null ? frameLayout.x.floatValue() : 0.0d;
            double y = frameLayout.y != null ? frameLayout.y.floatValue() : 0.0d;
            double width = frameLayout.width != null ? frameLayout.width.floatValue() : 0.0d;
            this.layout = new RectD(x, y, width, (frameLayout.height != null ? frameLayout.height.floatValue() : 0.0d));
        }
        Transform transform = protoObject.transform;
        if (transform != null) {
            float[] values = new float[9];
            float a = transform.a != null ? transform.a.floatValue() : 1.0f;
            float b = transform.b != null ? transform.b.floatValue() : 0.0f;
            float c = transform.c != null ? transform.c.floatValue() : 0.0f;
            float d = transform.d != null ? transform.d.floatValue() : 1.0f;
            float tx = transform.tx != null ? transform.tx.floatValue() : 0.0f;
            float ty = transform.ty != null ? transform.ty.floatValue() : 0.0f;
            values[0] = a;
            values[1] = c;
            values[2] = tx;
            values[3] = b;
            values[4] = d;
            values[5] = ty;
            values[6] = (float) 0.0d;
            values[7] = (float) 0.0d;
            values[8] = (float) 1.0d;
            this.matrix.setValues(values);
        }
        String str = protoObject.clipPath;
        if (str != null && str.length() > 0) {
            this.clipPath = new ClipPath(str);
        }
        List<ShapeEntity> list = protoObject.shapes;
        // Unlike the JSON path, a null shapes list fails this check and throws, instead of keeping
        // the empty default.
        Intrinsics.checkExpressionValueIsNotNull(list, "obj.shapes");
        ArrayList arrayList = new ArrayList(CoroutineUtils.sizeOrDefault(list, 10));
        for (ShapeEntity shapeEntity : list) {
            Intrinsics.checkExpressionValueIsNotNull(shapeEntity, "it");
            arrayList.add(new ShapeModel(shapeEntity));
        }
        // Each proto shape becomes exactly one ShapeModel, in source order.
        this.shapes = arrayList;
    }
}
