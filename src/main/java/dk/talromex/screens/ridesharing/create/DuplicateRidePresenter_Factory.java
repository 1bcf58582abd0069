package dk.talromex.screens.ridesharing.create;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

/**
 * Supplies DuplicateRidePresenter instances whose only dependency is an
 * ActivityNavigationController, read from the stored supplier on each get() call.
 */
public final class DuplicateRidePresenter_Factory implements a_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public DuplicateRidePresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static DuplicateRidePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new DuplicateRidePresenter_Factory(navigationControllerProvider);
  }

  /**
   * Used by get() and usable directly by a caller that already has a controller. Every call
   * constructs a fresh presenter, so nothing is shared between calls here.
   */
  public static DuplicateRidePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new DuplicateRidePresenter(navigationController);
  }

  @Override
  public DuplicateRidePresenter get() {
    return newInstance(navigationControllerProvider.get());
  }
}
