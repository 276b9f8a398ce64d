/*
 * Room entity for the uselessApk table with just two columns, the non-null string primary key id
 * and the file path, both set once by the constructor.
 */
package com.solroto.clean.model.path;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the pre-packaged table of useless APK paths.
 */
@Entity(tableName = "uselessApk")
public class UselessApk {
    @PrimaryKey
    @NonNull
    public String id;
    public String filePath;

    public UselessApk(@NonNull String id, String filePath) {
        this.id = id;
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }
}
