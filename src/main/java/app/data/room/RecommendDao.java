package app.data.room;

import androidx.room.Dao;

@Dao
public interface RecommendDao {
}
