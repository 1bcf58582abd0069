/*
 * Builds PlayStorePage objects: get() takes one ActivityIntentLauncher from the stored source on
 * each call and passes it to newInstance(), which wraps it in a new page.
 */
package dk.talromex.navigation;

import gh.a_2;

public final class PlayStorePage_Factory implements a_2<PlayStorePage> {
  private final a_2<ActivityIntentLauncher> intentLauncherProvider;

  public PlayStorePage_Factory(a_2<ActivityIntentLauncher> intentLauncherProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
  }

  @Override
  public PlayStorePage get() {
    // The factory keeps no launcher of its own.
    return newInstance(intentLauncherProvider.get());
  }

  public static PlayStorePage_Factory create(a_2<ActivityIntentLauncher> intentLauncherProvider) {
    return new PlayStorePage_Factory(intentLauncherProvider);
  }

  public static PlayStorePage newInstance(ActivityIntentLauncher intentLauncher) {
    return new PlayStorePage(intentLauncher);
  }
}
