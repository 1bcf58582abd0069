/*
 * Supplies RentalContractCarInteriorPresenter objects, whose only dependency is the activity
 * navigation controller. Each get() reads the provider once and builds a new presenter, so whether
 * the controller is shared depends on that provider's scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

import dagger.internal.Factory;

import dk.talromex.navigation.ActivityNavigationController;

import javax.inject.Provider;

public final class RentalContractCarInteriorPresenter_Factory implements Factory<RentalContractCarInteriorPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public RentalContractCarInteriorPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RentalContractCarInteriorPresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static RentalContractCarInteriorPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new RentalContractCarInteriorPresenter_Factory(navigationControllerProvider);
  }

  /**
   * Direct construction for callers that already hold a controller, bypassing the provider.
   */
  public static RentalContractCarInteriorPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalContractCarInteriorPresenter(navigationController);
  }
}
