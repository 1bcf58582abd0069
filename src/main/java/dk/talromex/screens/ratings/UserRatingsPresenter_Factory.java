/*
 * Builds UserRatingsPresenter objects from a stored supplier of ActivityNavigationController.
 * create wraps that supplier in a new factory. get asks the supplier for a controller and hands it
 * to newInstance, which does the construction.
 */
package dk.talromex.screens.ratings;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class UserRatingsPresenter_Factory implements a_2<UserRatingsPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public UserRatingsPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public UserRatingsPresenter get() {
    // The controller is requested on each call, so every presenter gets whatever the supplier
    // returns at that moment.
    return newInstance(navigationControllerProvider.get());
  }

  public static UserRatingsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new UserRatingsPresenter_Factory(navigationControllerProvider);
  }

  public static UserRatingsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new UserRatingsPresenter(navigationController);
  }
}
