/*
 * Produces RentalContractMileageViewModel instances, asking the stored provider for a
 * RentalContractNavigationManager on each get() and passing it to newInstance.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.a_2;

public final class RentalContractMileageViewModel_Factory implements a_2<RentalContractMileageViewModel> {
  private final gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractMileageViewModel_Factory(
      gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractMileageViewModel get() {
    // The manager is fetched per call, not at construction, so nothing is obtained until a view
    // model is actually requested.
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  /**
   * Adds no checks, so a null provider fails only when get() runs.
   */
  public static RentalContractMileageViewModel_Factory create(
      gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractMileageViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  public static RentalContractMileageViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractMileageViewModel(rentalContractNavigationManager);
  }
}
