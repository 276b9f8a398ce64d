package toolbox.model;

import app.core.StringDecoder;

import support.text.EventSender;

import n.t.c.j_2;

public final class CategorizedItem {
    public final int id;
    public final String label;
    public PayStatus category;

    public CategorizedItem(int id, String label, PayStatus category) {
        j_2.e(label, StringDecoder.decode(""));
        j_2.e(category, StringDecoder.decode(""));
        this.id = id;
        this.label = label;
        this.category = category;
    }

    public final void setCategory(PayStatus category) {
        j_2.e(category, StringDecoder.decode(""));
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategorizedItem)) {
            return false;
        }
        CategorizedItem that = (CategorizedItem) other;
        return id == that.id && j_2.a(label, that.label) && category == that.category;
    }

    @Override
    public int hashCode() {
        int hash = id * 31;
        hash = EventSender.hashStep(label, hash, 31);
        return category.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        EventSender.appendIntPair(builder, id, "");
        EventSender.appendPair(builder, label, "");
        return builder.append(category).append(')').toString();
    }
}
