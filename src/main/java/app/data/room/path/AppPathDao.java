/*
 * Room lookup returning every applist row whose package_name equals the given name, as AppPath
 * objects.
 */
package app.data.room.path;

import androidx.room.Dao;
import androidx.room.Query;

import com.solroto.clean.model.path.AppPath;

import java.util.List;

@Dao
public interface AppPathDao {
    @Query("SELECT * FROM applist WHERE package_name= :packageName ")
    List<AppPath> findByPackageName(String packageName);
}
