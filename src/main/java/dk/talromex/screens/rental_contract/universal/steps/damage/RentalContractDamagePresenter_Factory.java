/*
 * Builds RentalContractDamagePresenter objects whose only dependency is the activity navigation
 * controller. Each get() reads the provider and constructs a new presenter through newInstance.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

import dagger.internal.Factory;

import dk.talromex.navigation.ActivityNavigationController;

import javax.inject.Provider;

public final class RentalContractDamagePresenter_Factory implements Factory<RentalContractDamagePresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public RentalContractDamagePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * One provider lookup per call; whether the controller is shared depends on that provider's
   * scope.
   */
  @Override
  public RentalContractDamagePresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static RentalContractDamagePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new RentalContractDamagePresenter_Factory(navigationControllerProvider);
  }

  public static RentalContractDamagePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalContractDamagePresenter(navigationController);
  }
}
