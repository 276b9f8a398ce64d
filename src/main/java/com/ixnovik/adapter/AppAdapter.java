/*
 * Adapter for binder-based lists with load-more support that keeps the page interface given at
 * construction and looks up the view type registered for an item class.
 */
package com.ixnovik.adapter;

import base.page.api.PageInterface;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import kotlin.jvm.internal.Intrinsics;

public class AppAdapter  extends BaseBinderAdapter implements LoadMoreModule {
    private final PageInterface pageInterface;

    public AppAdapter(PageInterface pageInterface) {
        super();
        Intrinsics.checkNotNullParameter(pageInterface, "pageInterface");
        this.pageInterface = pageInterface;
    }

    public final PageInterface getPageInterface() {
        return this.pageInterface;
    }

    /**
     * Rejects a null class, then returns whatever view type the base adapter's findViewType
     * resolves for it.
     */
    public final int itemType(Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return findViewType(clazz);
    }

    public final <T> int itemType() {
        // Reified type parameter: only usable when inlined from Kotlin, always throws here
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
