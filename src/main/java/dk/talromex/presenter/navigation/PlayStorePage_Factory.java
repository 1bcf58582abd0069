/*
 * Builds PlayStorePage instances from an ActivityIntentLauncher alone, with no Context. get()
 * fetches the launcher from the stored provider, and newInstance wraps it in a new page on every
 * call.
 */
package dk.talromex.presenter.navigation;

import bh.a_2;

public final class PlayStorePage_Factory implements a_2 {
  private final a_2<ActivityIntentLauncher> intentLauncherProvider;

  public PlayStorePage_Factory(a_2<ActivityIntentLauncher> intentLauncherProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
  }

  public static PlayStorePage_Factory create(a_2<ActivityIntentLauncher> intentLauncherProvider) {
    return new PlayStorePage_Factory(intentLauncherProvider);
  }

  public static PlayStorePage newInstance(ActivityIntentLauncher intentLauncher) {
    return new PlayStorePage(intentLauncher);
  }

  @Override
  public PlayStorePage get() {
    return newInstance(intentLauncherProvider.get());
  }
}
