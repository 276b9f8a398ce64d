/*
 * Process-wide static caches: a shared Gson instance and two insertion-ordered maps keyed by
 * string, one for layer models and one for loaded ads.
 */
package app.ad.strategy;

import com.google.gson.Gson;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdCache {

    public static final AdCache instance = null;

    public static final Gson gson = new Gson();

    public static final Map<String, AdLayerModel> layerModelCache = new LinkedHashMap<>();

    /**
     * PreloadCallback.displayAd stores each preloaded ad here under its position id.
     */
    public static final Map<String, AdInfo> adCache = new LinkedHashMap<>();
}
