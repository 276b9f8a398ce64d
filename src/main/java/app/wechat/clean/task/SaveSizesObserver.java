/*
 * Observer that, when an item arrives, works through six groups of the clean presenter in a fixed
 * order: imageGroup, videoGroup, voiceGroup, docGroup, apkGroup and junkGroup. Each group gets the
 * same steps. First its child sizes are summed, then a named preference file is opened through
 * ByteCodec. Next a stored long is read, using the group's current total as the default, and an
 * editor is obtained. Finally the group, that long, the editor and a decoded key are passed to
 * EventSender.saveGroupSize. When the stream completes, a ScanResultRunnable is posted to the
 * view's UI thread.
 */
package app.wechat.clean.task;

import android.content.SharedPreferences;
import android.util.Log;

import app.common.EventSender;
import app.common.prefs.ByteCodec;
import app.core.StringDecoder;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SaveSizesObserver implements Observer {
    /**
     * The clean presenter whose groups, context and view this observer reads; it is also passed to
     * saveGroupSize.
     */
    public final WxCleanPresenter $this_loadMediaSizeFromCache;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        // runOnUiThread lets ScanResultRunnable touch views even when completion arrives on a
        // background thread.
        this.$this_loadMediaSizeFromCache.view.runOnUiThread((Runnable)(new ScanResultRunnable(this)));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object t) {
        List<FileTitleEntity> list;
        String name;
        // sumGroupSizes runs first, so every group's size field is current before the stored value
        // is read and the group is handed on.
        this.$this_loadMediaSizeFromCache.sumGroupSizes(this.$this_loadMediaSizeFromCache.imageGroup);
        list = this.$this_loadMediaSizeFromCache.imageGroup;
        name = StringDecoder.decode("");
        SharedPreferences preferences = ByteCodec.openPreferences(this.$this_loadMediaSizeFromCache.context,name);
        // When the key is absent, the default is the group's current total, so on a first run
        // cachedSize equals that total.
        long cachedSize = preferences.getLong(StringDecoder.decode(""), this.$this_loadMediaSizeFromCache.totalSizeOf(list));
        SharedPreferences.Editor editor = preferences.edit();
        name = StringDecoder.decode("");
        // No commit or apply is called in this method; the editor is handed to saveGroupSize along
        // with the group and key.
        EventSender.saveGroupSize(this.$this_loadMediaSizeFromCache, list, cachedSize, editor, name);

        // videoGroup goes through the same steps, with its own preference name and key.
        this.$this_loadMediaSizeFromCache.sumGroupSizes(this.$this_loadMediaSizeFromCache.videoGroup);
        list = this.$this_loadMediaSizeFromCache.videoGroup;
        name = StringDecoder.decode("");
        preferences = ByteCodec.openPreferences(this.$this_loadMediaSizeFromCache.context,name);
        cachedSize = preferences.getLong(StringDecoder.decode(""), this.$this_loadMediaSizeFromCache.totalSizeOf(list));
        editor = preferences.edit();
        name = StringDecoder.decode("");
        EventSender.saveGroupSize(this.$this_loadMediaSizeFromCache, list, cachedSize, editor, name);

        // voiceGroup goes through the same steps.
        this.$this_loadMediaSizeFromCache.sumGroupSizes(this.$this_loadMediaSizeFromCache.voiceGroup);
        list = this.$this_loadMediaSizeFromCache.voiceGroup;
        name = StringDecoder.decode("");
        preferences = ByteCodec.openPreferences(this.$this_loadMediaSizeFromCache.context,name);
        cachedSize = preferences.getLong(StringDecoder.decode(""), this.$this_loadMediaSizeFromCache.totalSizeOf(list));
        editor = preferences.edit();
        name = StringDecoder.decode("");
        EventSender.saveGroupSize(this.$this_loadMediaSizeFromCache, list, cachedSize, editor, name);

        // docGroup goes through the same steps, plus an error-level log of its current total added
        // to the stored value.
        this.$this_loadMediaSizeFromCache.sumGroupSizes(this.$this_loadMediaSizeFromCache.docGroup);
        list = this.$this_loadMediaSizeFromCache.docGroup;
        name = StringDecoder.decode("");
        preferences = ByteCodec.openPreferences(this.$this_loadMediaSizeFromCache.context,name);
        cachedSize = preferences.getLong(StringDecoder.decode(""), this.$this_loadMediaSizeFromCache.totalSizeOf(list));
        editor = preferences.edit();
        name = StringDecoder.decode("");
        // Example: a current total of 300 with 200 stored logs 500. On a first run with nothing
        // stored, both values are 300, giving 600.
        Log.e(name, StringDecoder.decode("") + (this.$this_loadMediaSizeFromCache.totalSizeOf(list) + cachedSize));
        name = StringDecoder.decode("");
        EventSender.saveGroupSize(this.$this_loadMediaSizeFromCache, list, cachedSize, editor, name);

        // apkGroup repeats the docGroup steps, including the log.
        this.$this_loadMediaSizeFromCache.sumGroupSizes(this.$this_loadMediaSizeFromCache.apkGroup);
        list = this.$this_loadMediaSizeFromCache.apkGroup;
        name = StringDecoder.decode("");
        preferences = ByteCodec.openPreferences(this.$this_loadMediaSizeFromCache.context,name);
        cachedSize = preferences.getLong(StringDecoder.decode(""), this.$this_loadMediaSizeFromCache.totalSizeOf(list));
        editor = preferences.edit();
        name = StringDecoder.decode("");
        Log.e(name, StringDecoder.decode("") + (this.$this_loadMediaSizeFromCache.totalSizeOf(list) + cachedSize));
        name = StringDecoder.decode("");
        EventSender.saveGroupSize(this.$this_loadMediaSizeFromCache, list, cachedSize, editor, name);

        // junkGroup is the last group and repeats the docGroup steps and log.
        this.$this_loadMediaSizeFromCache.sumGroupSizes(this.$this_loadMediaSizeFromCache.junkGroup);
        list = this.$this_loadMediaSizeFromCache.junkGroup;
        name = StringDecoder.decode("");
        preferences = ByteCodec.openPreferences(this.$this_loadMediaSizeFromCache.context,name);
        cachedSize = preferences.getLong(StringDecoder.decode(""), this.$this_loadMediaSizeFromCache.totalSizeOf(list));
        editor = preferences.edit();
        name = StringDecoder.decode("");
        Log.e(name, StringDecoder.decode("") + (this.$this_loadMediaSizeFromCache.totalSizeOf(list) + cachedSize));
        name = StringDecoder.decode("");
        EventSender.saveGroupSize(this.$this_loadMediaSizeFromCache, list, cachedSize, editor, name);

    }

    public SaveSizesObserver(WxCleanPresenter presenter) {
        this.$this_loadMediaSizeFromCache = presenter;
    }

}
