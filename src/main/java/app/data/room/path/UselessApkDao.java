/*
 * Room query returning every uselessApk row as UselessApk objects.
 */
package app.data.room.path;

import androidx.room.Dao;
import androidx.room.Query;

import com.solroto.clean.model.path.UselessApk;

import java.util.List;

@Dao
public interface UselessApkDao {
    @Query("SELECT * FROM uselessApk")
    List<UselessApk> getAll();
}
