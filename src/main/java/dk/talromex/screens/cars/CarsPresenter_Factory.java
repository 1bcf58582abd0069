/*
 * Builds CarsPresenter objects. Each get() call pulls an ActivityNavigationController from the
 * stored provider and passes it to a new presenter. create() wraps a provider in a new factory.
 */
package dk.talromex.screens.cars;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class CarsPresenter_Factory implements a_2<CarsPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public CarsPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public CarsPresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static CarsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new CarsPresenter_Factory(navigationControllerProvider);
  }

  /**
   * Direct construction path for a caller that already holds a controller, bypassing the provider.
   */
  public static CarsPresenter newInstance(ActivityNavigationController navigationController) {
    return new CarsPresenter(navigationController);
  }
}
