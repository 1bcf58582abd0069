/*
 * Produces identity-verification ViewModels from a navigation-manager Provider. get() pulls a
 * manager from the provider on every call and passes it to newInstance(), which constructs a new
 * ViewModel. create() just wraps the provider for later get() calls, and newInstance() builds
 * directly when a manager is already at hand.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.Provider;

public final class RentalContractIdentityVerificationViewModel_Factory implements Provider<RentalContractIdentityVerificationViewModel> {
  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractIdentityVerificationViewModel_Factory(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  /**
   * No instance is kept; whether two ViewModels receive the same manager is decided only by what
   * the provider returns.
   */
  @Override
  public RentalContractIdentityVerificationViewModel get() {
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractIdentityVerificationViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractIdentityVerificationViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  public static RentalContractIdentityVerificationViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractIdentityVerificationViewModel(rentalContractNavigationManager);
  }
}
