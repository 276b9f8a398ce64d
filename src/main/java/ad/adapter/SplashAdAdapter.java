package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import b.e.d.c.n_2;
import b.e.d.f.b.h_2;
import b.e.d.f.c0;
import b.e.i.b.o_2;
import app.cache.ThreadUtils;
import app.core.StringDecoder;
import common.log.report.LogReporter;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseSplashAd;

import java.util.HashMap;

public final class SplashAdAdapter extends BaseSplashAd {
    public final b.e.i.b.d splashAd;
    public final long expireDuration;
    public ADListener listener;
    public h_2 adInfo;
    public final Context context;

    public SplashAdAdapter(Context context, String appId, String posId, String ext) {
        super(context, appId, posId, ext);
        this.context = context;
        // A loaded ad stays valid for 30 minutes.
        this.expireDuration = 1800000L;
        this.splashAd = new b.e.i.b.d(context, posId, new b.e.i.b.l_2() {
            @Override
            public void b(h_2 info, boolean success) {
                String tag = StringDecoder.decode("");
                String message = StringDecoder.decode("");
                String result = String.valueOf(success);
                LogReporter.INSTANCE.log(tag, message, result);
            }

            @Override
            public void c(h_2 info) {
                SplashAdAdapter.this.adInfo = info;
                ADListener listener = SplashAdAdapter.this.listener;
                if (listener != null) {
                    Object[] params = new Object[2];
                    params[0] = info == null ? null : Integer.valueOf(info.d);
                    h_2 priceInfo = SplashAdAdapter.this.adInfo;
                    params[1] = priceInfo != null ? Double.valueOf(priceInfo.e) : null;
                    listener.onADEvent(new ADEvent(6, params));
                }
            }

            @Override
            public void e(h_2 info, o_2 extraInfo) {
                ADListener listener = SplashAdAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(1));
                }
            }

            @Override
            public void f(h_2 info) {
                ADListener listener = SplashAdAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(4));
                }
            }

            @Override
            public void g(n_2 error) {
                ADListener listener = SplashAdAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(2, new Object[]{Integer.valueOf(-1), error.b_4}));
                }
            }

            @Override
            public void h(boolean timeout) {
                ADListener listener = SplashAdAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(7, new Long[]{Long.valueOf(SystemClock.elapsedRealtime() + SplashAdAdapter.this.expireDuration)}));
                }
            }

            @Override
            public void a(Context context, h_2 info, b.e.d.c.j_2 extra) {
            }

            @Override
            public void d() {
            }
        });
    }

    @Override
    public void fetchAdOnly() {
        HashMap<String, Object> hashMap = new HashMap<>();
        String decode = StringDecoder.decode("");
        Context context = this.context;
        hashMap.put(decode, Integer.valueOf(context.getApplicationContext().getResources().getDisplayMetrics().widthPixels));
        hashMap.put(StringDecoder.decode(""), Integer.valueOf(this.context.getApplicationContext().getResources().getDisplayMetrics().heightPixels));
        b.e.i.b.d splashAd = this.splashAd;
        c0.b().c(splashAd.b_4, hashMap);
        this.splashAd.a(false);
    }

    @Override
    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getECPM() {
        h_2 adItem = this.adInfo;
        if (adItem == null) {
            return -1;
        }
        return (int) adItem.e;
    }

    @Override
    public Bitmap getZoomOutBitmap() {
        return null;
    }

    @Override
    public String getECPMLevel() {
        h_2 adItem = this.adInfo;
        return adItem != null ? String.valueOf(adItem.p) : "";
    }

    @Override
    public void setADListener(ADListener aDListener) {
        this.listener = aDListener;
    }

    @Override
    public void setDeveloperLogo(int i) {
    }

    @Override
    public void setDeveloperLogo(byte[] bArr) {
    }

    @Override
    public void setFetchDelay(int i) {
    }

    @Override
    public void setLoadAdParams(LoadAdParams loadAdParams) {
    }

    @Override
    public void setSkipView(View view) {
    }

    @Override
    public void setSupportZoomOut(boolean z2) {
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        Activity topActivity = ThreadUtils.getTopActivity();
        if (topActivity != null) {
            this.splashAd.b(topActivity, viewGroup);
        }
    }

    @Override
    public void showFullScreenAd(ViewGroup viewGroup) {
        Activity topActivity = ThreadUtils.getTopActivity();
        if (topActivity != null) {
            this.splashAd.b(topActivity, viewGroup);
        }
    }

    @Override
    public void zoomOutAnimationFinish() {
    }
}
