/*
 * Lets a screen supply the ImmersionBar instance that configures its status bar.
 */
package app.ui.immersion;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 通过此类创建沉浸式状态栏
 */

public interface ImmersionBarOwner {

    ImmersionBar getImmersionBar();

}
