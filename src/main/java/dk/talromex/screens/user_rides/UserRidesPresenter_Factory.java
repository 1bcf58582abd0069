/*
 * Builds UserRidesPresenter instances from a held a_2 of ActivityNavigationController, calling its
 * get() on every get() so each presenter is new.
 */
package dk.talromex.screens.user_rides;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class UserRidesPresenter_Factory implements a_2<UserRidesPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public UserRidesPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public UserRidesPresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static UserRidesPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new UserRidesPresenter_Factory(navigationControllerProvider);
  }

  /**
   * Skips the held a_2 entirely: callers supply the controller directly, and get() routes through
   * here so both paths construct the same way.
   */
  public static UserRidesPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new UserRidesPresenter(navigationController);
  }
}
