/*
 * Static holder for the repository, the two Room databases, the application and a main-thread
 * Handler. Other code fills these in and any code can read them.
 */
package app.core2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.core2.data.repository.DefaultRepository;
import app.core2.data.repository.Repository;

import com.solroto.clean.room.AppDataBase;
import com.solroto.clean.room.clean.AppPathDataBase;

public class AppHolder {
    public static Repository repository;

    public static AppDataBase database;
    public static AppPathDataBase pathDatabase;

    public static Handler mainHandler;

    public static Application application;

    static {
        // Runs at class load, so the Handler is bound to the main Looper no matter which thread
        // first touches AppHolder.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取数据
     *
     * @return repository
     */
    public static Repository getRepository() {
        // Lazily creates the repository. A failure is only printed, and the current value,
        // possibly still null, is returned.
        try {
            if (repository == null) {
                repository = new DefaultRepository(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return repository;
    }
}
