package cn.solroto.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One tracked event: its name, an optional label (the ad position of an ad event) and an optional value
 * (the code of a device event).
 */
public final class TrackEventParam {
    public static final Companion Companion = new Companion(null);

    public final String event;
    public final String label;
    public final Integer value;

    public TrackEventParam(String event, String label, Integer value) {
        this.event = event;
        this.label = label;
        this.value = value;
    }

    public static TrackEventParam ad(String event, String adPositionId) {
        return new TrackEventParam(event, adPositionId, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final TrackEventParam device(String event, String label, Integer value) {
            return new TrackEventParam(event, label, value);
        }
    }
}
