/*
 * Provider that yields the held activity and throws NullPointerException instead of returning
 * null. The static getActivity runs the same null check without needing a provider instance.
 */
package app.lifecycle.holder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.core.StringDecoder;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityProvider implements Provider {

  public final ActivityHolder holder;

  public ActivityProvider(ActivityHolder holder) {
    this.holder = holder;
  }

  public static RxAppCompatActivity getActivity(ActivityHolder holder) {
    RxAppCompatActivity activity = holder.getActivity();
    Objects.requireNonNull(activity, StringDecoder.decode(""));
    return activity;
  }

  @Override
  public Object get() {
    return getActivity(holder);
  }
}
