/*
 * Builds the IntentLauncher from ActivityModule.provideIntentLauncher, feeding it an
 * ActivityIntentLauncher taken from a second source held as an a. get() first calls that source's
 * get() and then hands the result to the static provideIntentLauncher, which applies b.d to the
 * outcome before returning it.
 */
package dk.talromex.dependencyinjection.modules;

import dk.talromex.presenter.navigation.ActivityIntentLauncher;
import dk.talromex.presenter.navigation.IntentLauncher;

import i.b.b;

import l.a.a;

public final class ActivityModule_ProvideIntentLauncherFactory implements a {
  private final ActivityModule module;

  private final a<ActivityIntentLauncher> activityIntentLauncherProvider;

  public ActivityModule_ProvideIntentLauncherFactory(ActivityModule module,
      a<ActivityIntentLauncher> activityIntentLauncherProvider) {
    this.module = module;
    this.activityIntentLauncherProvider = activityIntentLauncherProvider;
  }

  @Override
  public IntentLauncher get() {
    // The ActivityIntentLauncher is fetched anew on each call, before the module method runs.
    return provideIntentLauncher(module, activityIntentLauncherProvider.get());
  }

  public static ActivityModule_ProvideIntentLauncherFactory create(ActivityModule module,
      a<ActivityIntentLauncher> activityIntentLauncherProvider) {
    return new ActivityModule_ProvideIntentLauncherFactory(module, activityIntentLauncherProvider);
  }

  /**
   * Takes an already obtained ActivityIntentLauncher, so callers holding one can skip the source
   * object.
   */
  public static IntentLauncher provideIntentLauncher(ActivityModule instance,
      ActivityIntentLauncher activityIntentLauncher) {
    IntentLauncher intentLauncher = instance.provideIntentLauncher(activityIntentLauncher);
    b.d(intentLauncher);
    return intentLauncher;
  }
}
