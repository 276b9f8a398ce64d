package com.solroto.app.ui.flash;

import n.Unit;
import n.t.b.Function0;
import n.t.c.Lambda;

public final class AgreeDisagreeAction extends Lambda implements Function0<Unit> {

    /* 0: agree, 1: disagree */
    public final int kind;

    public final Object target;

    public AgreeDisagreeAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            ((FlashActivity) this.target).checkPermissions();
            return Unit.a;
        } else if (i == 1) {
            ((FlashActivity) this.target).finish();
            return Unit.a;
        } else {
            throw null;
        }
    }
}
