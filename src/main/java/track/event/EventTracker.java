/*
 * Sends the param's event name to MobclickAgent with label and value as an object-valued attribute
 * map. It uses LogReporter.context, so that field must be set before track is called.
 */
package track.event;

import cn.solroto.api.model.TrackEventParam;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import sdk.report.LogReporter;

/**
 * Records a tracked event (name, label, value) with the analytics reporter.
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public final void track(TrackEventParam param) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("label", param.label);
        attributes.put("value", param.value);
        MobclickAgent.onEventObject(LogReporter.context, param.event, attributes);
    }
}
