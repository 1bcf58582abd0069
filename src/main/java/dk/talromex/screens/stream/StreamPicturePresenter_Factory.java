/*
 * Builds StreamPicturePresenter objects from an ActivityNavigationController that it pulls from a
 * stored a_2 each time get() runs, so every call yields a new presenter.
 */
package dk.talromex.screens.stream;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class StreamPicturePresenter_Factory implements a_2<StreamPicturePresenter> {
  /**
   * Read on every get() and never cached here; whatever this a_2's get() returns is what the new
   * presenter receives.
   */
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public StreamPicturePresenter_Factory(a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public StreamPicturePresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static StreamPicturePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new StreamPicturePresenter_Factory(navigationControllerProvider);
  }

  public static StreamPicturePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new StreamPicturePresenter(navigationController);
  }
}
