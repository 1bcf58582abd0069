/*
 * Builds KeylessCarsPresenter objects. get() asks the stored provider for an
 * ActivityNavigationController on every call, so each presenter receives whatever controller the
 * provider returns at that moment. create() wraps a provider in a new factory.
 */
package dk.talromex.screens.cars;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class KeylessCarsPresenter_Factory implements a_2<KeylessCarsPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public KeylessCarsPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public KeylessCarsPresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static KeylessCarsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new KeylessCarsPresenter_Factory(navigationControllerProvider);
  }

  /**
   * Direct construction path for a caller that already holds a controller; no provider is
   * consulted here.
   */
  public static KeylessCarsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new KeylessCarsPresenter(navigationController);
  }
}
