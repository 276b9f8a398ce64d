/*
 * Room maps this class to the applist table: the public fields become columns of the same names,
 * and id, a non-null string, is the primary key, so two rows cannot share an id.
 */
package com.solroto.clean.model.path;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the pre-packaged path table: a file path an app leaves behind.
 */
@Entity(tableName = "applist")
public class AppPath {
    @PrimaryKey
    @NonNull
    public String id;
    public String package_name;
    public String file_path;
    public int file_type;
    public int clean_type;

    /**
     * Room can build rows through this constructor because each parameter name matches a field.
     */
    public AppPath(@NonNull String id, String package_name, String file_path, int file_type, int clean_type) {
        this.id = id;
        this.package_name = package_name;
        this.file_path = file_path;
        this.file_type = file_type;
        this.clean_type = clean_type;
    }

    public String getId() {
        return id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public int getFile_type() {
        return file_type;
    }

    public int getClean_type() {
        return clean_type;
    }
}
