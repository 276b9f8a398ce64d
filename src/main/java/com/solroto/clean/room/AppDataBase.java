/*
 * Declares the database over the HomeRecommendListEntity and GameSelectEntity tables at schema
 * version 2, with schema export turned off, and exposes one abstract accessor for each of its two
 * DAOs.
 */
package com.solroto.clean.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.room.GameSelectDao;
import app.data.room.RecommendDao;

import com.solroto.clean.ui.main.bean.GameSelectEntity;
import com.solroto.clean.ui.main.bean.HomeRecommendListEntity;

@Database(entities = {HomeRecommendListEntity.class, GameSelectEntity.class}, version = 2, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    public abstract RecommendDao homeRecommendDao();
    public abstract GameSelectDao gameSelectDao();
}
