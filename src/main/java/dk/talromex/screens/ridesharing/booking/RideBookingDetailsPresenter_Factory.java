/*
 * Builds RideBookingDetailsPresenter objects. Each needs one ActivityNavigationController, taken
 * from a stored source when get() runs.
 */
package dk.talromex.screens.ridesharing.booking;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class RideBookingDetailsPresenter_Factory implements a_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public RideBookingDetailsPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RideBookingDetailsPresenter get() {
    // The navigation controller is fetched on every get() call, so each presenter receives
    // whatever navigationControllerProvider returns at that moment. A null provider causes a
    // NullPointerException here.
    return newInstance(navigationControllerProvider.get());
  }

  /**
   * Each call makes a new factory; unlike the no-argument factories, none is shared.
   */
  public static RideBookingDetailsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new RideBookingDetailsPresenter_Factory(navigationControllerProvider);
  }

  public static RideBookingDetailsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RideBookingDetailsPresenter(navigationController);
  }
}
