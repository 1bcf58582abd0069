/*
 * Builds a RideResultsPresenter from one held navigation controller source. get() reads that
 * source and passes the value to newInstance, and create() wraps the constructor.
 */
package dk.talromex.screens.ridesharing.search;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideResultsPresenter_Factory implements a_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public RideResultsPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RideResultsPresenter get() {
    // The source is read on each call, and the presenter is new each time.
    return newInstance(navigationControllerProvider.get());
  }

  public static RideResultsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new RideResultsPresenter_Factory(navigationControllerProvider);
  }

  public static RideResultsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RideResultsPresenter(navigationController);
  }
}
