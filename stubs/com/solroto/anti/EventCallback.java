// Stand-in for the anti-cheat SDK (com.solroto.anti; not in the app's source, not served by a registry):
// the callback the SDK reports its custom events through (code, number).
package com.solroto.anti;

public interface EventCallback {
    void onCustom(String code, int number);
}
