package app.ui.immersion;

import b.q.a.f_2;

/**
 * 通过此类创建沉浸式状态栏
 */

public interface ImmersionBarOwner {

    f_2 getImmersionBar();

}
