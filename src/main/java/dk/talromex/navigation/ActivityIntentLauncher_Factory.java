/*
 * Builds ActivityIntentLauncher objects from two e_2 sources, one giving the Activity and one
 * giving the ScreenStatePersistence. The two create overloads differ only in input type. The a_2
 * overload passes each argument through f_2.a before storing it, and both overloads reach the same
 * constructor. Each get() call reads both sources again and hands the values to newInstance, which
 * calls the ActivityIntentLauncher constructor directly.
 */
package dk.talromex.navigation;

import Ya.a_2;

import android.app.Activity;

import ba.e_2;
import ba.f_2;

import dk.talromex.screens.ScreenStatePersistence;

public final class ActivityIntentLauncher_Factory implements e_2 {
  private final e_2<Activity> activityProvider;

  private final e_2<ScreenStatePersistence> screenStatePersistenceProvider;

  public ActivityIntentLauncher_Factory(e_2<Activity> activityProvider,
      e_2<ScreenStatePersistence> screenStatePersistenceProvider) {
    this.activityProvider = activityProvider;
    this.screenStatePersistenceProvider = screenStatePersistenceProvider;
  }

  @Override
  public ActivityIntentLauncher get() {
    // The activity source is read before the persistence source, in constructor-parameter order,
    // and every call builds a new launcher.
    return newInstance(activityProvider.get(), screenStatePersistenceProvider.get());
  }

  public static ActivityIntentLauncher_Factory create(a_2<Activity> activityProvider,
      a_2<ScreenStatePersistence> screenStatePersistenceProvider) {
    return new ActivityIntentLauncher_Factory(f_2.a(activityProvider), f_2.a(screenStatePersistenceProvider));
  }

  public static ActivityIntentLauncher_Factory create(e_2<Activity> activityProvider,
      e_2<ScreenStatePersistence> screenStatePersistenceProvider) {
    return new ActivityIntentLauncher_Factory(activityProvider, screenStatePersistenceProvider);
  }

  public static ActivityIntentLauncher newInstance(Activity activity,
      ScreenStatePersistence screenStatePersistence) {
    return new ActivityIntentLauncher(activity, screenStatePersistence);
  }
}
