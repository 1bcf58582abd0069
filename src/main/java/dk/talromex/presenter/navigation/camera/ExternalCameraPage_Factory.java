/*
 * Creates ExternalCameraPage objects from a provider of ActivityIntentLauncher and a provider of
 * UriManager. The providers stay unresolved until get, which fetches one of each and passes them
 * to newInstance. newInstance is the single place the page is constructed.
 */
package dk.talromex.presenter.navigation.camera;

import bh.Provider;

import dk.talromex.presenter.navigation.ActivityIntentLauncher;
import dk.talromex.utils.UriManager;

@SuppressWarnings("all")
public final class ExternalCameraPage_Factory implements Provider<ExternalCameraPage> {
  private final Provider<ActivityIntentLauncher> intentLauncherProvider;

  private final Provider<UriManager> uriManagerProvider;

  public ExternalCameraPage_Factory(Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<UriManager> uriManagerProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  @Override
  public ExternalCameraPage get() {
    // The launcher is resolved before the UriManager, and each call builds a new page.
    return newInstance(intentLauncherProvider.get(), uriManagerProvider.get());
  }

  public static ExternalCameraPage_Factory create(
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<UriManager> uriManagerProvider) {
    return new ExternalCameraPage_Factory(intentLauncherProvider, uriManagerProvider);
  }

  public static ExternalCameraPage newInstance(ActivityIntentLauncher intentLauncher,
      UriManager uriManager) {
    return new ExternalCameraPage(intentLauncher, uriManager);
  }
}
