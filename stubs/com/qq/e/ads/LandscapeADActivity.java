// Stand-in for the Tencent GDT (YLH) ad SDK: no ad is ever served.
package com.qq.e.ads;

import android.app.Activity;

public class LandscapeADActivity extends Activity {
}
