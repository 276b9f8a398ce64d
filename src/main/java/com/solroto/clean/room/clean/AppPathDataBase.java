/*
 * Declares a Room database at schema version 2, with the schema not exported, holding three entity
 * tables (AppPath, UninstallList and UselessApk), and gives one abstract DAO accessor for each
 * table. The generated subclass implements these accessors.
 */
package com.solroto.clean.room.clean;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.room.path.AppPathDao;
import app.data.room.path.UninstallListDao;
import app.data.room.path.UselessApkDao;

import com.solroto.clean.model.path.AppPath;
import com.solroto.clean.model.path.UninstallList;
import com.solroto.clean.model.path.UselessApk;

@Database(entities = {AppPath.class, UninstallList.class, UselessApk.class}, version = 2, exportSchema = false)
public abstract class AppPathDataBase extends RoomDatabase {
    public abstract AppPathDao cleanPathDao();

    public abstract UninstallListDao uninstallListDao();

    public abstract UselessApkDao uselessApkDao();

}
