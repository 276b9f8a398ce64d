/*
 * Room data-access contract for the GameSelect table: read every row, insert a list of rows, or
 * delete all rows.
 */
package app.data.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.solroto.clean.ui.main.bean.GameSelectEntity;

import java.util.List;

@Dao
public interface GameSelectDao {
    @Query("SELECT * FROM GameSelect")
    List<GameSelectEntity> getAll();

    @Insert
    void insertAll(List<GameSelectEntity> moves);

    @Query("DELETE FROM GameSelect")
    void deleteAll();
}
