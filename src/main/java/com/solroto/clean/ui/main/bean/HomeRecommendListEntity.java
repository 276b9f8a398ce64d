/*
 * Room entity for one home-page recommendation. With no table name given, Room names the table
 * after the class. Every column is a public String that Room can fill directly, and the getters
 * only read the values back.
 */
package com.solroto.clean.ui.main.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recommendation of the home page, kept in the local database.
 */
@Entity
public class HomeRecommendListEntity {
    /**
     * Room needs a non-null primary key; the field starts with a non-null value, and two rows
     * can't share an id.
     */
    @PrimaryKey
    @NonNull
    public String id = "";
    public String sort;
    public String positionCode;
    public String name;
    public String content;
    public String iconUrl;
    public String buttonName;
    public String linkType;
    public String linkUrl;

    public String getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
