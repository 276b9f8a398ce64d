/*
 * When run, adds a placeholder ItemDescriptor to a WiFiSecurityScanFragment through addScanItem,
 * with id 0, PayStatus.SCANNING and true as the second argument.
 */
package toolbox.tasks;

import app.core.StringDecoder;

import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;

import kotlin.jvm.internal.Intrinsics;

import toolbox.model.ItemDescriptor;
import toolbox.model.PayStatus;

public final class AddWifiScanItemTask implements Runnable {
    public final WiFiSecurityScanFragment fragment;

    public AddWifiScanItemTask(WiFiSecurityScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WiFiSecurityScanFragment fragment = this.fragment;
        // The constructor accepts null; this check rejects it only when the task actually runs.
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.addScanItem(new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.SCANNING), true);
    }
}
