package app.delegate;

import android.app.Activity;
import android.os.Bundle;

import kotlin.reflect.KProperty;

/**
 * A property read from the activity's intent extra under key; null when absent.
 */
public final class ExtraDelegate {
    private final String key;

    public ExtraDelegate(String key) {
        this.key = key;
    }

    public Object getValue(Activity activity, KProperty<?> property) {
        Bundle extras = activity.getIntent().getExtras();
        return extras == null ? null : extras.get(key);
    }
}
