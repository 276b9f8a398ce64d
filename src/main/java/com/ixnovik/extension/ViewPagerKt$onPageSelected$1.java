/*
 * Page change listener that forwards only page selections to a Kotlin function, boxing the index
 * as an Integer; scroll offsets and scroll state changes are ignored.
 */
package com.ixnovik.extension;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewPagerKt$onPageSelected$1 implements ViewPager.OnPageChangeListener {
    public final Function1<Integer, Unit> $onPageSelected;

    public ViewPagerKt$onPageSelected$1(Function1<? super Integer, Unit> onPageSelected) {
        // The cast only narrows the wildcard type to the field's type.
        this.$onPageSelected = (Function1<Integer, Unit>) onPageSelected;
    }

    @Override
    public void onPageSelected(int position) {
        this.$onPageSelected.invoke(Integer.valueOf(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
