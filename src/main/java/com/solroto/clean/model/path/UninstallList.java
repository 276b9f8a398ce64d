/*
 * Room maps this class to the uninstallList table, each public field a column named after it; the
 * non-null string id is the primary key, and one leftover path carries both an English and a
 * Chinese display name.
 */
package com.solroto.clean.model.path;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the pre-packaged uninstall-leftover table.
 */
@Entity(tableName = "uninstallList")
public class UninstallList {
    @PrimaryKey
    @NonNull
    public String id;
    public String filePath;
    public String nameEn;
    public String nameZh;
    public String packageName;

    /**
     * Parameter names match the fields, which lets Room fill rows through it.
     */
    public UninstallList(@NonNull String id, String filePath, String nameEn, String nameZh, String packageName) {
        this.id = id;
        this.filePath = filePath;
        this.nameEn = nameEn;
        this.nameZh = nameZh;
        this.packageName = packageName;
    }

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameZh() {
        return nameZh;
    }

    public String getPackageName() {
        return packageName;
    }
}
