/*
 * Dagger Provider for RentalCancellationPresenter. It holds one Provider for the
 * ActivityNavigationController and builds a presenter from it through newInstance.
 */
package dk.talromex.screens.rental.cancellation;

import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

public final class RentalCancellationPresenter_Factory implements Provider<RentalCancellationPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public RentalCancellationPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RentalCancellationPresenter get() {
    // Each call asks the provider for a controller and constructs a new presenter. This factory
    // keeps no instance between calls.
    return newInstance(navigationControllerProvider.get());
  }

  public static RentalCancellationPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new RentalCancellationPresenter_Factory(navigationControllerProvider);
  }

  /**
   * Lets callers that already hold a controller build the presenter without going through a
   * Provider.
   */
  public static RentalCancellationPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalCancellationPresenter(navigationController);
  }
}
