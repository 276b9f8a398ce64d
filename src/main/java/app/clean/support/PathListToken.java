package app.clean.support;

import com.solroto.clean.ui.main.bean.PathData;

import java.util.List;

/**
 * Type token capturing {@code List<PathData>}.
 */
public class PathListToken extends com.google.gson.reflect.TypeToken<List<PathData>> {
}
