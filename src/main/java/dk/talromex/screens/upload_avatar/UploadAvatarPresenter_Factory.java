/*
 * Makes a new UploadAvatarPresenter on each get(), passing it the ActivityNavigationController
 * that the stored a_2 returns at that moment.
 */
package dk.talromex.screens.upload_avatar;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class UploadAvatarPresenter_Factory implements a_2<UploadAvatarPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public UploadAvatarPresenter_Factory(a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public UploadAvatarPresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  /**
   * Only stores the source, and nothing is read until get() runs. newInstance() skips the source
   * when a controller is already available.
   */
  public static UploadAvatarPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new UploadAvatarPresenter_Factory(navigationControllerProvider);
  }

  public static UploadAvatarPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new UploadAvatarPresenter(navigationController);
  }
}
