/*
 * Builds an ActivityIntentLauncher on demand. get() asks the stored activityProvider for an
 * Activity and hands it to newInstance, so every call yields a new launcher bound to whatever
 * Activity the provider returns at that moment.
 */
package dk.talromex.presenter.navigation;

import android.app.Activity;

import bh.a_2;

public final class ActivityIntentLauncher_Factory implements a_2 {
  private final a_2<Activity> activityProvider;

  public ActivityIntentLauncher_Factory(a_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityIntentLauncher_Factory create(a_2<Activity> activityProvider) {
    return new ActivityIntentLauncher_Factory(activityProvider);
  }

  public static ActivityIntentLauncher newInstance(Activity activity) {
    return new ActivityIntentLauncher(activity);
  }

  @Override
  public ActivityIntentLauncher get() {
    return newInstance(activityProvider.get());
  }
}
