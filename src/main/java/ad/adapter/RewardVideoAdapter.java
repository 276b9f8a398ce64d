package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import b.e.d.c.m_2;
import b.e.d.c.n_2;
import b.e.d.f.b.h_2;
import b.e.d.f.f$h;
import app.core.StringDecoder;
import common.log.report.LogReporter;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.mediation.interfaces.BaseRewardAd;

public final class RewardVideoAdapter extends BaseRewardAd {
    public final b.e.h.b.a rewardAd;
    public h_2 adInfo;
    public ADListener listener;
    public long expireTimestamp;
    public boolean shown;
    public final Activity activity;

    public RewardVideoAdapter(Activity activity, String appId, String posId, String ext) {
        super(activity, appId, posId, ext);
        this.activity = activity;
        this.rewardAd = new b.e.h.b.a(activity, posId);
    }

    public final Activity getContext() {
        return this.activity;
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
    public String getECPMLevel() {
        h_2 adItem = this.adInfo;
        return String.valueOf(adItem == null ? null : Integer.valueOf(adItem.p));
    }

    @Override
    public long getExpireTimestamp() {
        return this.expireTimestamp;
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public boolean hasShown() {
        return this.shown;
    }

    @Override
    public void loadAD() {
        b.e.h.b.b_2 rewardListener = new b.e.h.b.b_2() {
            @Override
            public void b(h_2 info, boolean success) {
                String tag = StringDecoder.decode("");
                String message = StringDecoder.decode("");
                String result = String.valueOf(success);
                LogReporter.INSTANCE.log(tag, message, result);
            }

            @Override
            public void c(n_2 error) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(9, new Object[]{Integer.valueOf(-1), error.b_4}));
                }
            }

            @Override
            public void d(h_2 info) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(8));
                }
            }

            @Override
            public void e(h_2 info) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(5));
                }
            }

            @Override
            public void f(n_2 error, h_2 info) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(9, new Object[]{Integer.valueOf(-1), error.b_4}));
                }
            }

            @Override
            public void g() {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(1));
                }
                ADListener cachedListener = RewardVideoAdapter.this.listener;
                if (cachedListener != null) {
                    cachedListener.onADEvent(new ADEvent(2));
                }
                // A loaded ad stays valid for 30 minutes.
                RewardVideoAdapter.this.expireTimestamp = SystemClock.elapsedRealtime() + 1800000L;
            }

            @Override
            public void h(h_2 info) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(7));
                }
            }

            @Override
            public void i(h_2 info) {
                RewardVideoAdapter.this.adInfo = info;
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(3));
                }
                ADListener exposureListener = RewardVideoAdapter.this.listener;
                if (exposureListener != null) {
                    Object[] params = new Object[2];
                    h_2 shownInfo = RewardVideoAdapter.this.adInfo;
                    params[0] = shownInfo == null ? null : Integer.valueOf(shownInfo.d);
                    h_2 priceInfo = RewardVideoAdapter.this.adInfo;
                    params[1] = priceInfo != null ? Double.valueOf(priceInfo.e) : null;
                    exposureListener.onADEvent(new ADEvent(4, params));
                }
                RewardVideoAdapter.this.shown = true;
            }

            @Override
            public void j(h_2 info) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(6));
                }
            }

            @Override
            public void a(Context context, h_2 info, b.e.d.c.j_2 extra) {
            }
        };
        b.e.h.b.a rewardAd = this.rewardAd;
        rewardAd.c = rewardListener;
        rewardAd.b(rewardAd.a(), false);
    }

    @Override
    public void setAdListener(ADListener aDListener) {
        this.listener = aDListener;
    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions serverSideVerificationOptions) {
    }

    @Override
    public void setVolumeOn(boolean z) {
    }

    @Override
    public void showAD() {
        b.e.h.b.a rewardAd = this.rewardAd;
        Activity activity = this.activity;
        m_2.a(rewardAd.b_4, "reward", "show", "start", "");
        b.e.d.f.b.j_2 adSdkManager = b.e.d.f.b.j_2.c();
        if (adSdkManager.c_3 == null || TextUtils.isEmpty(b.e.d.f.b.j_2.c().q()) || TextUtils.isEmpty(adSdkManager.s())) {
            n_2 error = f.b.a.b_2.y1("9999", "", "sdk init error");
            b.e.h.b.c loadListener = rewardAd.c;
            if (loadListener != null) {
                loadListener.f(error, h_2.b(null));
            }
            Log.e(rewardAd.a, "SDK init error!");
            return;
        }
        if (activity == null) {
            Context context = rewardAd.e;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        }
        if (activity == null) {
            Log.e(rewardAd.a, "RewardedVideo Show Activity is null.");
        }
        b.e.h.a.b_2 adCache = rewardAd.d;
        b.e.h.b.c showListener = rewardAd.g;
        synchronized (adCache) {
            f$h cacheEntry = adCache.a(activity, true);
            if (cacheEntry == null) {
                n_2 noCacheError = f.b.a.b_2.y1("", "", "No Cache.");
                if (showListener != null) {
                    showListener.f(noCacheError, h_2.b(null));
                }
            } else if (cacheEntry.b instanceof b.e.h.c.a.a) {
                adCache.e(cacheEntry);
                adCache.q();
                cacheEntry.a(cacheEntry.d + 1);
                b.e.d.f.t.b.a.a().c(new b.e.h.a.a(adCache, cacheEntry, "", activity, null, showListener), 0L);
            }
        }
    }
}
