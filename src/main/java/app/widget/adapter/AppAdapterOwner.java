package app.widget.adapter;

import base.page.api.PageInterface;

import com.ixnovik.adapter.AppAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* A page that makes its list adapters through CoroutineUtils.createAppAdapter */
public interface AppAdapterOwner extends PageInterface {
    AppAdapter appAdapter(Function1<? super AppAdapter, Unit> block);
}
