/*
 * Provider that returns the holder's fragment as it is at call time. It throws
 * NullPointerException with a decoded message when the fragment is null, so get never returns
 * null.
 */
package app.lifecycle.holder;

import androidx.fragment.app.Fragment;

import app.core.StringDecoder;

import java.util.Objects;

import javax.inject.Provider;

public final class FragmentProvider implements Provider {

  public final FragmentHolder holder;

  public FragmentProvider(FragmentHolder holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    Fragment fragment = holder.fragment;
    Objects.requireNonNull(fragment, StringDecoder.decode(""));
    return fragment;
  }
}
