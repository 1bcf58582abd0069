/*
 * Builds AddRidesharingCarPresenter instances, each wired to the ActivityNavigationController that
 * its supplier returns at the moment get() runs.
 */
package dk.talromex.screens.ridesharing.car;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class AddRidesharingCarPresenter_Factory implements a_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public AddRidesharingCarPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static AddRidesharingCarPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new AddRidesharingCarPresenter_Factory(navigationControllerProvider);
  }

  /**
   * Static path for callers that already hold a controller. get() goes through it, so both paths
   * build the presenter the same way and each call yields a new instance.
   */
  public static AddRidesharingCarPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new AddRidesharingCarPresenter(navigationController);
  }

  @Override
  public AddRidesharingCarPresenter get() {
    return newInstance(navigationControllerProvider.get());
  }
}
