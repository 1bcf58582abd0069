/*
 * Builds ExternalGalleryPage objects from one ActivityIntentLauncher source; unlike the camera
 * page factory, it takes no UriManager. get() asks the source for a launcher on every call and
 * constructs a new page from it through newInstance().
 */
package dk.talromex.navigation.camera;

import dk.talromex.navigation.ActivityIntentLauncher;

import gh.a_2;

public final class ExternalGalleryPage_Factory implements a_2<ExternalGalleryPage> {
  private final a_2<ActivityIntentLauncher> intentLauncherProvider;

  public ExternalGalleryPage_Factory(a_2<ActivityIntentLauncher> intentLauncherProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
  }

  @Override
  public ExternalGalleryPage get() {
    return newInstance(intentLauncherProvider.get());
  }

  public static ExternalGalleryPage_Factory create(
      a_2<ActivityIntentLauncher> intentLauncherProvider) {
    // Equivalent to the public constructor; the factory stores only this source.
    return new ExternalGalleryPage_Factory(intentLauncherProvider);
  }

  public static ExternalGalleryPage newInstance(ActivityIntentLauncher intentLauncher) {
    return new ExternalGalleryPage(intentLauncher);
  }
}
