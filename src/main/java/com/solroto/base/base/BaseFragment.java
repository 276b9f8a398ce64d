/*
 * Base fragment that inflates layoutId(), borrows the host activity's ImmersionBar instead of
 * owning one, and tracks whether it is really visible to the user. onPause, onResume,
 * onHiddenChanged, setUserVisibleHint and parent notifications each recompute a visibility flag
 * and pass it to a lazily built UserVisibilityTracker. When onUserVisibilityChanged reports the
 * fragment visible, it reapplies initImmersionBar, so each page shown can restyle the bars.
 */
package com.solroto.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.clean.presenter.CoroutineUtils;
import app.ui.host.ActivityHost;
import app.ui.immersion.ImmersionBarOwner;
import app.ui.visibility.UserVisibilityTracker;
import app.ui.visibility.VisibilityAware;
import app.widget.adapter.AppAdapterOwner;
import com.gyf.immersionbar.ImmersionBar;

import com.ixnovik.adapter.AppAdapter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

abstract public class BaseFragment extends Fragment implements ActivityHost, AppAdapterOwner, ImmersionBarOwner, VisibilityAware {

    public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> block) {
        return CoroutineUtils.createAppAdapter(this, block);
    }

    @Override
    public ImmersionBar getImmersionBar() {
        FragmentActivity activity = getActivity();
        // Yields null when the fragment is detached or its activity is not an ImmersionBarOwner,
        // so initImmersionBar may receive null.
        ImmersionBarOwner ancestor = (ImmersionBarOwner) ((activity instanceof ImmersionBarOwner) ? activity : null);
        return ancestor != null ? ancestor.getImmersionBar() : null;
    }

    @CallSuper
    public void initImmersionBar(@Nullable ImmersionBar mImmersionBar) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own getLayoutInflater rather than the inflater argument.
        return createContentView(getLayoutInflater(), container);
    }

    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(layoutId(), container, false);
    }

    abstract public int layoutId();

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar(getImmersionBar());
    }

    @CallSuper
    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            initImmersionBar(getImmersionBar());
        }
    }

    //region ======================= VisibilityAware 可见性回调 =======================
    private final Lazy userVisibilityManagerDelegate = CoroutineUtils.lazy(new Function0<UserVisibilityTracker>() {
        @Override
        public UserVisibilityTracker invoke() {
            return new UserVisibilityTracker(BaseFragment.this, BaseFragment.this);
        }
    });

    private UserVisibilityTracker getUserVisibilityManager() {
        return (UserVisibilityTracker) this.userVisibilityManagerDelegate.getValue();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports not visible, whatever the hidden state or hint.
        getUserVisibilityManager().setUserVisible(false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserVisibilityTracker userVisibilityManager = getUserVisibilityManager();
        // Child fragments skip this, and their visibility comes from the parent through
        // onParentUserVisibilityChanged.
        if (userVisibilityManager.fragment.getParentFragment() != null) {
            return;
        }
        // Visible only when not hidden and the hint is true; a fragment hidden by a transaction
        // resumes as not visible.
        userVisibilityManager.setUserVisible(!userVisibilityManager.fragment.isHidden() && userVisibilityManager.fragment.getUserVisibleHint(), true);
    }

    @Override
    public void onParentUserVisibilityChanged(boolean isVisibleToUser) {
        UserVisibilityTracker userVisibilityManager = getUserVisibilityManager();
        // initialized follows the parent's visibility, so later hidden or hint changes report
        // visible only while the parent is visible.
        userVisibilityManager.initialized = isVisibleToUser;
        userVisibilityManager.setUserVisible(isVisibleToUser && !userVisibilityManager.fragment.isHidden() && userVisibilityManager.fragment.getUserVisibleHint(), true);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        UserVisibilityTracker userVisibilityManager = getUserVisibilityManager();
        // Example: initialized true, hidden false, hint true gives visible; any one of them
        // failing gives not visible.
        userVisibilityManager.setUserVisible(userVisibilityManager.initialized && !hidden && userVisibilityManager.fragment.getUserVisibleHint(), true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        UserVisibilityTracker userVisibilityManager = getUserVisibilityManager();
        // Uses the new hint value and still requires initialized and not hidden.
        userVisibilityManager.setUserVisible(userVisibilityManager.initialized && !userVisibilityManager.fragment.isHidden() && isVisibleToUser, true);
    }
    //endregion ======================= VisibilityAware 可见性回调 =======================

}
