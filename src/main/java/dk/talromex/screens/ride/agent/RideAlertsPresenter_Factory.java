/*
 * Builds RideAlertsPresenter objects from one navigation-controller source. get() asks that source
 * once per call and passes the result to newInstance(), which calls the presenter constructor.
 * create() returns a new factory bound to the given source.
 */
package dk.talromex.screens.ride.agent;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class RideAlertsPresenter_Factory implements a_2<RideAlertsPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public RideAlertsPresenter_Factory(a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RideAlertsPresenter get() {
    // A new presenter is made on every call. It receives the same controller only if the source
    // returns the same one.
    return newInstance(navigationControllerProvider.get());
  }

  public static RideAlertsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new RideAlertsPresenter_Factory(navigationControllerProvider);
  }

  public static RideAlertsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RideAlertsPresenter(navigationController);
  }
}
