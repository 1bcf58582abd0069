/*
 * Supplies ExternalGalleryPage objects whose only dependency is an ActivityIntentLauncher, taken
 * from the stored provider at the time get runs.
 */
package dk.talromex.presenter.navigation.camera;

import bh.Provider;

import dk.talromex.presenter.navigation.ActivityIntentLauncher;

@SuppressWarnings("all")
public final class ExternalGalleryPage_Factory implements Provider<ExternalGalleryPage> {
  private final Provider<ActivityIntentLauncher> intentLauncherProvider;

  public ExternalGalleryPage_Factory(Provider<ActivityIntentLauncher> intentLauncherProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
  }

  @Override
  public ExternalGalleryPage get() {
    // Nothing is cached: each call resolves the launcher again and constructs another page.
    return newInstance(intentLauncherProvider.get());
  }

  public static ExternalGalleryPage_Factory create(
      Provider<ActivityIntentLauncher> intentLauncherProvider) {
    return new ExternalGalleryPage_Factory(intentLauncherProvider);
  }

  /**
   * Static path for callers that already hold a launcher.
   */
  public static ExternalGalleryPage newInstance(ActivityIntentLauncher intentLauncher) {
    return new ExternalGalleryPage(intentLauncher);
  }
}
