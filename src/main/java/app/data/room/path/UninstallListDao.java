/*
 * Room queries on uninstallList: the distinct package names stored, and every row for one package
 * name as UninstallList objects.
 */
package app.data.room.path;

import androidx.room.Dao;
import androidx.room.Query;

import com.solroto.clean.model.path.UninstallList;

import java.util.List;

@Dao
public interface UninstallListDao {
    @Query("SELECT DISTINCT packageName FROM uninstallList")
    List<String> findPackageNames();

    @Query("SELECT * FROM uninstallList WHERE packageName= :packageName ")
    List<UninstallList> findByPackageName(String packageName);
}
