/*
 * Callback with a single no-argument onDestroy method for teardown notice.
 */
package app.lifecycle.listener;

public interface DestroyListener {

	void onDestroy();
}
