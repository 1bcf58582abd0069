/*
 * Builds RentalContractUnlockExtraViewModel instances from one RentalContractNavigationManager
 * provider. get() reads the provider and forwards the value to newInstance, which calls the
 * constructor.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.Provider;

public final class RentalContractUnlockExtraViewModel_Factory implements Provider<RentalContractUnlockExtraViewModel> {
  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractUnlockExtraViewModel_Factory(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractUnlockExtraViewModel get() {
    // The provider is read on every call, and newInstance uses new, so each get() yields a
    // distinct view model.
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractUnlockExtraViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractUnlockExtraViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  /**
   * Static entry point for callers that already hold a navigation manager and need no provider.
   */
  public static RentalContractUnlockExtraViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractUnlockExtraViewModel(rentalContractNavigationManager);
  }
}
