/*
 * Process-wide singleton that caches junk scan results: entries and groups keyed by result type,
 * counts, result wrappers and a scan counter. updateGroups replaces the group map and stamps the
 * current time. getScanCount returns the counter only while that stamp is under five minutes old,
 * and zeroes it first otherwise.
 */
package app.data.model;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

//垃圾信息缓存
public class JunkCache {

    public int scanCount = 0;
    public long startTime = 0;
    public long timestamp = 0;

    public LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> junkInfos;
    public LinkedHashMap<ScanningResultType, JunkGroup> junkGroups = new LinkedHashMap<>();
    public CountEntity junkCount;
    public List<JunkResultWrapper> junkResults = new LinkedList<>();

    public static volatile JunkCache instance;

    /**
     * Double-checked locking on the volatile field ensures that only one instance is created, even
     * when the first calls arrive at the same time.
     */
    public static JunkCache getInstance() {
        if (instance == null) {
            synchronized (JunkCache.class) {
                if (instance == null) {
                    instance = new JunkCache();
                }
            }
        }

        return instance;
    }

    public int getScanCount() {
        long now = System.currentTimeMillis();
        // 距上次更新超过5分钟则重置计数
        if (now -  timestamp > 5 * 60 * 1000) {
            scanCount = 0;
        }
        return scanCount;
    }

    public void updateGroups(LinkedHashMap<ScanningResultType, JunkGroup> groups) {
        // Clearing and refilling keeps the same map object for anyone holding it, and copying from
        // a LinkedHashMap keeps the input's order.
        junkGroups.clear();
        junkGroups.putAll(groups);
        timestamp = System.currentTimeMillis();
    }
}
