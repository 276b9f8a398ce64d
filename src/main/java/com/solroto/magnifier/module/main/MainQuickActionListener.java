/*
 * Click handler for the two home quick-action buttons, exposed as two shared static instances.
 * Each click reports a start event to LogReporter and then calls the static FeatureLauncher.launch
 * with a decoded name. The index chosen at construction selects the branch.
 */
package com.solroto.magnifier.module.main;

import app.base.feature.tool.FeatureLauncher;
import app.core.StringDecoder;
import sdk.report.LogReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 首页快捷按钮工具点击事件
 */
public final class MainQuickActionListener extends Lambda implements Function1 {
    /**
     * The same instance is reused for every registration and click, since its only state is the
     * final index.
     */
    public static final MainQuickActionListener trashClean = new MainQuickActionListener(0);
    public static final MainQuickActionListener killVirus = new MainQuickActionListener(1);
    public final int index;

    public MainQuickActionListener(final int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int index = this.index;
        // Both branches follow the same steps, logging before launching, and differ only in the
        // decoded strings they pass.
        switch (index) {
            case 0: {
                LogReporter.INSTANCE.onStart(StringDecoder.decode(""));
                FeatureLauncher launcher = FeatureLauncher.INSTANCE;
                FeatureLauncher.launch(StringDecoder.decode(""));
                break;
            }
            case 1: {
                LogReporter.INSTANCE.onStart(StringDecoder.decode(""));
                FeatureLauncher launcher = FeatureLauncher.INSTANCE;
                FeatureLauncher.launch(StringDecoder.decode(""));
                break;
            }
            default:
                // Indexes other than 0 or 1 raise a NullPointerException by throwing null.
                throw null;
        }
        // Reached only after one of the two branches completes; Unit is the Kotlin function's
        // result.
        return Unit.INSTANCE;
    }
}
