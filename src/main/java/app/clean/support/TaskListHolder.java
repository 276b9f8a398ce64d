/*
 * Keeps one shared task list for the process, created lazily in getInstance with double-checked
 * locking; callers read and change taskList directly.
 */
package app.clean.support;

import com.solroto.clean.ui.main.bean.DaliyTaskListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holder for task list data.
 */
public class TaskListHolder {

    /**
     * Starts empty rather than null.
     */
    public List<DaliyTaskListEntity> taskList = new ArrayList<>();
    public static TaskListHolder instance;

    /**
     * After the first creation, every call returns the same object.
     */
    public static TaskListHolder getInstance() {
        if (instance == null) {
            synchronized (TaskListHolder.class) {
                if (instance == null) {
                    instance = new TaskListHolder();
                }
            }
        }
        return instance;
    }
}
