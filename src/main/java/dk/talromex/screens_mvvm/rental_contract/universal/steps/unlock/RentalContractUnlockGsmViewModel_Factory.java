/*
 * Builds RentalContractUnlockGsmViewModel instances from one RentalContractNavigationManager
 * provider. get() reads the provider and forwards the value to newInstance, which invokes the
 * constructor.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.Provider;

public final class RentalContractUnlockGsmViewModel_Factory implements Provider<RentalContractUnlockGsmViewModel> {
  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractUnlockGsmViewModel_Factory(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractUnlockGsmViewModel get() {
    // The provider is read on each call, and newInstance always uses new, so every get() returns a
    // separate view model.
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractUnlockGsmViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractUnlockGsmViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  /**
   * Static entry point for callers that already have a navigation manager and want to skip the
   * provider.
   */
  public static RentalContractUnlockGsmViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractUnlockGsmViewModel(rentalContractNavigationManager);
  }
}
