package toolbox.model;

import app.core.StringDecoder;

import support.text.EventSender;

import n.t.c.j_2;

public final class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        j_2.e(key, StringDecoder.decode(""));
        j_2.e(value, StringDecoder.decode(""));
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair that = (KeyValuePair) other;
        return j_2.a(key, that.key) && j_2.a(value, that.value);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        return 31 * result + value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        EventSender.appendPair(builder, key, "");
        return builder.append(value).append(')').toString();
    }
}
