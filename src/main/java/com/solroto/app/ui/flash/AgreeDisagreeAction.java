/*
 * A no-argument callback that either asks its FlashActivity to request permissions or closes it,
 * chosen by a kind code fixed at construction. FlashActivity builds one of each for the privacy
 * dialog.
 */
package com.solroto.app.ui.flash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreeDisagreeAction extends Lambda<Unit> implements Function0<Unit> {

    /* 0: agree, 1: disagree */
    public final int kind;

    public final Object target;

    public AgreeDisagreeAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        // Kind 0 leads on to onRequestPermissionsResult, which is where ad loading resumes after
        // the dialog.
        if (i == 0) {
            ((FlashActivity) this.target).checkPermissions();
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((FlashActivity) this.target).finish();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
