/*
 * A Runnable that adds a placeholder ItemDescriptor to a WiFiSecurityMeasureFragment through
 * addScanItem. The item has id 0 and PayStatus.SCANNING, and the call passes true as the second
 * argument.
 */
package toolbox.tasks;

import app.core.StringDecoder;

import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;

import kotlin.jvm.internal.Intrinsics;

import toolbox.model.ItemDescriptor;
import toolbox.model.PayStatus;

public final class AddWifiMeasureItemTask implements Runnable {
    public final WiFiSecurityMeasureFragment fragment;

    public AddWifiMeasureItemTask(WiFiSecurityMeasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WiFiSecurityMeasureFragment fragment = this.fragment;
        // A null fragment given to the constructor is caught only here, when run executes.
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.addScanItem(new ItemDescriptor(0, StringDecoder.decode(""), PayStatus.SCANNING), true);
    }
}
