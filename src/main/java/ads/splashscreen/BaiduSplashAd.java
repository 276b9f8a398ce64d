/*
 * Splash adapter that answers each fetch with a failure: fetchAdOnly and fetchFullScreenAdOnly
 * send the listener stored by setADListener an ADEvent of type 2 carrying the AD_LOAD_EMPTY code
 * and message. The show, logo, skip-view and zoom-out methods do nothing, and the getters return
 * fixed values. KsSplashAd extends this class without overrides, so both splash adapters behave
 * alike and change together.
 */
package ads.splashscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseSplashAd;
import com.solroto.adsdk.model.ErrorCode;

/**
 * 百度开屏广告: the app makes no Baidu splash request, so a fetch reports no ad (event 2) at once.
 */
public class BaiduSplashAd extends BaseSplashAd {
    public final Context context;
    public final String placementId;
    public ADListener adListener;

    public BaiduSplashAd(Context context, String appId, String placementId, String ext) {
        super(context, appId, placementId, ext);
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public void setADListener(ADListener listener) {
        this.adListener = listener;
    }

    @Override
    public void fetchAdOnly() {
        // A local copy keeps the check and the call on one reference; with no listener the fetch
        // is silent.
        ADListener listener = this.adListener;
        if (listener != null) {
            ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
            listener.onADEvent(new ADEvent(2, new Object[]{errorCode.errorCode, errorCode.errorMsg}));
        }
    }

    @Override
    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public Bitmap getZoomOutBitmap() {
        // No zoom-out image exists, so callers get null and must handle it.
        return null;
    }

    @Override
    public void setDeveloperLogo(int drawableId) {
    }

    @Override
    public void setDeveloperLogo(byte[] logo) {
    }

    @Override
    public void setFetchDelay(int fetchDelay) {
    }

    @Override
    public void setLoadAdParams(LoadAdParams params) {
    }

    @Override
    public void setSkipView(View skipView) {
    }

    @Override
    public void setSupportZoomOut(boolean support) {
    }

    @Override
    public void showAd(ViewGroup container) {
    }

    @Override
    public void showFullScreenAd(ViewGroup container) {
    }

    @Override
    public void zoomOutAnimationFinish() {
    }
}
