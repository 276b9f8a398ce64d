// Stand-in for the "qihoo loader" plugin stub activities: an empty Activity.
package com.qihoo.loader.a;

import android.app.Activity;

public class B$5 extends Activity {
}
