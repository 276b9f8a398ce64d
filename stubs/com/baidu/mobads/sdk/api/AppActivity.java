// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api): no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class AppActivity extends Activity {
}
