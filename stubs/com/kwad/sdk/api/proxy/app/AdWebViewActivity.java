// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): no ad is ever served.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class AdWebViewActivity extends Activity {
}
