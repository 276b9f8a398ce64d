/*
 * Receives a list emitted by an RxJava stream and passes it to
 * ToolFragment.getAccessListBelowSize. This happens only while the fragment's mView is non-null,
 * so results that arrive without a view are dropped.
 */
package app.ui.listener;

import com.solroto.clean.ui.main.fragment.ToolFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class AccessListCallback implements Consumer {
    
    public AccessListCallback(ToolFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void accept(Object data) {
        ArrayList list = (ArrayList) data;
        if (fragment.mView != null) {
            fragment.getAccessListBelowSize(list);
        }
    }
    
    public final ToolFragment fragment;
}
