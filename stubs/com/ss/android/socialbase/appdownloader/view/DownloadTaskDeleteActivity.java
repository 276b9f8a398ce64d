// Stand-in for the Pangle/CSJ ad SDK (its app downloader): an empty activity.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class DownloadTaskDeleteActivity extends Activity {
}
