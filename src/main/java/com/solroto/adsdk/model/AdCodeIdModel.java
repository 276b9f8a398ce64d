/*
 * An immutable pair of an ad network name and a code id with value equality: two instances with
 * the same strings are equal and hash alike, so they work as map keys or in sets.
 */
package com.solroto.adsdk.model;

import java.util.Objects;

/**
 * 广告源: the ad network (union) and its code id for one placement; read from the layer config json.
 */
public final class AdCodeIdModel {

    private final String union;
    private final String code_id;

    public AdCodeIdModel(String union, String code_id) {
        this.union = union;
        this.code_id = code_id;
    }

    public String getUnion() {
        return union;
    }

    public String getCode_id() {
        return code_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdCodeIdModel)) return false;
        AdCodeIdModel that = (AdCodeIdModel) o;
        // Objects.equals treats two nulls as equal, so models with a null union or code_id still
        // compare by value.
        return Objects.equals(union, that.union) && Objects.equals(code_id, that.code_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(union, code_id);
    }

    @Override
    public String toString() {
        return "AdCodeIdModel(union=" + union + ", code_id=" + code_id + ")";
    }
}
