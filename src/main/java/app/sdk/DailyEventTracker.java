/*
 * Logs each custom event from the anti SDK. It passes an event number on to the event tracker at
 * most once per calendar day. The numbers already passed on that day are kept as one comma-joined
 * string in a multi-process MMKV store, together with the time of the last forward.
 */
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
    public final void onCustom(String eventId, int eventNumber) {
        LogReporter.INSTANCE.logEvent(eventId, StringDecoder.decode(""), String.valueOf(eventNumber));
        String codesKey = StringDecoder.decode("");
        String storeId = MmkvStore.storeId;
        MMKV mmkvWithID = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE);
        // A missing key reads as an empty string, so the first event ever seen is forwarded.
        String reportedCodes = mmkvWithID.containsKey(codesKey) ? mmkvWithID.decodeString(codesKey) : "";
        String lastTimeKey = StringDecoder.decode("");
        // A missing timestamp defaults to 0, the epoch, whose date never matches today, so it also
        // clears the stored codes.
        long lastReportTime = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE).decodeLong(lastTimeKey, 0);
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, String> replacements = LookupTables.replacements;
        Date date = new Date(currentTimeMillis);
        Date lastDate = new Date(lastReportTime);
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        Calendar last = Calendar.getInstance();
        last.setTime(lastDate);
        // the stored codes are only kept for the calendar day of the last report
        boolean sameDay = now.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == last.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) == last.get(Calendar.DAY_OF_MONTH);
        if (!sameDay) {
            // On a new day only the code string is reset; the timestamp changes only when an event
            // is forwarded.
            MmkvStore.putString(StringDecoder.decode(""), "");
            reportedCodes = "";
        }
        Intrinsics.checkNotNullExpressionValue(reportedCodes, StringDecoder.decode(""));
        // A plain substring test against the stored string, which grows as "" then ",5" then
        // ",5,7" as events 5 and 7 are forwarded.
        if (!kotlin.text.StringsKt.contains(reportedCodes, String.valueOf(eventNumber), false)) {
            EventTracker eventReporter = EventTracker.INSTANCE;
            String decode = StringDecoder.decode("");
            Integer valueOf = Integer.valueOf(eventNumber);
            eventReporter.track(TrackEventParam.Companion.device(decode, null, valueOf));
            // Both writes happen only after a forward, so skipped events leave the stored codes
            // and the last-report time unchanged.
            MmkvStore.putString(StringDecoder.decode(""), reportedCodes + "," + eventNumber);
            MmkvStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        }
    }
}
