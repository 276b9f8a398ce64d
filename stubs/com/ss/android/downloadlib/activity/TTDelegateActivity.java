// Stand-in for the Pangle/CSJ ad SDK (its download library): an empty activity.
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
