/*
 * Produces RentalContractLockGsmViewModel instances, asking the stored provider for a
 * RentalContractNavigationManager on every get() and passing it to newInstance.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.lock;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.a_2;

public final class RentalContractLockGsmViewModel_Factory implements a_2<RentalContractLockGsmViewModel> {
  private final gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractLockGsmViewModel_Factory(
      gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractLockGsmViewModel get() {
    // The provider is queried here rather than in the constructor, so no manager is obtained until
    // a view model is requested.
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  /**
   * Adds no checks, so a null provider surfaces only when get() runs.
   */
  public static RentalContractLockGsmViewModel_Factory create(
      gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractLockGsmViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  public static RentalContractLockGsmViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractLockGsmViewModel(rentalContractNavigationManager);
  }
}
