/*
 * Builds ExternalCameraPage objects from two stored sources, an ActivityIntentLauncher and a
 * UriManager. get() pulls one value from each on every call and passes them to newInstance(),
 * which constructs a new page. create() is a static shortcut for the constructor.
 */
package dk.talromex.navigation.camera;

import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.utils.UriManager;

import gh.a_2;

public final class ExternalCameraPage_Factory implements a_2<ExternalCameraPage> {
  private final a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final a_2<UriManager> uriManagerProvider;

  public ExternalCameraPage_Factory(a_2<ActivityIntentLauncher> intentLauncherProvider,
      a_2<UriManager> uriManagerProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  @Override
  public ExternalCameraPage get() {
    // The launcher source is asked first; if it throws, the UriManager source is never consulted
    // and no page is made.
    return newInstance(intentLauncherProvider.get(), uriManagerProvider.get());
  }

  public static ExternalCameraPage_Factory create(
      a_2<ActivityIntentLauncher> intentLauncherProvider,
      a_2<UriManager> uriManagerProvider) {
    return new ExternalCameraPage_Factory(intentLauncherProvider, uriManagerProvider);
  }

  public static ExternalCameraPage newInstance(ActivityIntentLauncher intentLauncher,
      UriManager uriManager) {
    return new ExternalCameraPage(intentLauncher, uriManager);
  }
}
