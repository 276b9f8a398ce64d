package com.solroto.adsdk.news;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solroto.adsdk.news.fragment.NewsTabFragment;

/**
 * The news feed page: hosts NewsTabFragment (channel tabs, refresh and load more, the bottom ad).
 */
public class ESActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, NewsTabFragment.newInstance(true))
                    .commit();
        }
    }
}
