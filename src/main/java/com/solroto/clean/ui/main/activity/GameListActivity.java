/*
 * Game list. onCreate lists every installed package without the system flag and shows them through
 * GameListAdapter. The save button writes the checked ones to the game-select table off the main
 * thread and closes the screen when the write is done. updateCheckedCount counts the checked
 * entries into the button label and runs once at the end of onCreate to show the starting count.
 */
package com.solroto.clean.ui.main.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.presenter.CoroutineUtils;
import app.cleanui.listener.GameListAdapterListener;
import app.core2.AppHolder;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.adapter.GameListAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.GameSelectEntity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Game speed-up list: check the installed apps that are games; the button keeps the choice (GameSelect table).
 */
public class GameListActivity extends AppCompatActivity {
    private final List<FirstJunkInfo> apps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean_file);
        CoroutineUtils.prepareActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.game_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Runs on the main thread; flags 0 asks for no extra package data.
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            // System apps are left out, and so are updated system apps, since they still carry
            // FLAG_SYSTEM.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                FirstJunkInfo app = new FirstJunkInfo();
                app.setAppName(info.applicationInfo.loadLabel(getPackageManager()).toString());
                app.setAppPackageName(info.packageName);
                apps.add(app);
            }
        }
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new GameListAdapter(apps, new GameListAdapterListener(this)));
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            List<GameSelectEntity> games = new ArrayList<>();
            for (int i = 0; i < apps.size(); i++) {
                if (apps.get(i).isAllchecked()) {
                    // The stored id is the app's index in apps, so it depends on the order
                    // getInstalledPackages returned.
                    games.add(new GameSelectEntity(i, apps.get(i).getAppName()));
                }
            }
            Completable.fromAction(() -> {
                // Deleting before inserting replaces the whole saved choice. Saving with nothing
                // checked leaves the table empty.
                AppHolder.database.gameSelectDao().deleteAll();
                AppHolder.database.gameSelectDao().insertAll(games);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::finish, Throwable::printStackTrace);
        });
        updateCheckedCount();
    }

    /* shows how many games are checked */
    public void updateCheckedCount() {
        // Example: three checked apps give the save text followed by " (3)".
        int count = 0;
        for (FirstJunkInfo app : apps) {
            if (app.isAllchecked()) {
                count++;
            }
        }
        ((TextView) findViewById(R.id.tv_delete)).setText(getString(R.string.game_list_save) + " (" + count + ")");
    }
}
