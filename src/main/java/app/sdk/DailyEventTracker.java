package app.sdk;

import app.cache.LookupTables;
import app.cache.MmkvStore;

import app.core.StringDecoder;

import cn.solroto.api.model.TrackEventParam;

import com.solroto.anti.EventCallback;
import com.tencent.mmkv.MMKV;

import track.event.EventTracker;

import sdk.report.LogReporter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DailyEventTracker implements EventCallback {
    public static final DailyEventTracker INSTANCE = new DailyEventTracker();

    @Override
    public final void onCustom(String str, int i) {
        LogReporter.INSTANCE.logEvent(str, StringDecoder.decode(""), String.valueOf(i));
        String str2 = StringDecoder.decode("");
        String str3 = MmkvStore.storeId;
        MMKV mmkvWithID = MMKV.mmkvWithID(str3, 2);
        String decodeString = mmkvWithID.containsKey(str2) ? mmkvWithID.decodeString(str2) : "";
        String str4 = StringDecoder.decode("");
        long decodeLong = MMKV.mmkvWithID(str3, 2).decodeLong(str4, 0);
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, String> replacements = LookupTables.replacements;
        Date date = new Date(currentTimeMillis);
        Date lastDate = new Date(decodeLong);
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        Calendar last = Calendar.getInstance();
        last.setTime(lastDate);
        // the stored codes are only kept for the calendar day of the last report
        boolean sameDay = now.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == last.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) == last.get(Calendar.DAY_OF_MONTH);
        if (!sameDay) {
            MmkvStore.putString(StringDecoder.decode(""), "");
            decodeString = "";
        }
        Intrinsics.checkNotNullExpressionValue(decodeString, StringDecoder.decode(""));
        if (!kotlin.text.StringsKt.contains(decodeString, String.valueOf(i), false)) {
            EventTracker eventReporter = EventTracker.INSTANCE;
            String decode = StringDecoder.decode("");
            Integer valueOf = Integer.valueOf(i);
            eventReporter.track(TrackEventParam.Companion.device(decode, null, valueOf));
            MmkvStore.putString(StringDecoder.decode(""), decodeString + "," + i);
            MmkvStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        }
    }
}
