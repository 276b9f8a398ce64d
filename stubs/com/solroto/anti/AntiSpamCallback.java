// Stand-in for the anti-cheat SDK (com.solroto.anti; not in the app's source, not served by a registry):
// the callback the anti-spam check reports its result code through.
package com.solroto.anti;

public interface AntiSpamCallback {
    void onResult(int resultCode);
}
