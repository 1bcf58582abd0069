/*
 * Builds RentalContractReviewContractViewModel instances. get() takes a value from the stored
 * RentalContractNavigationManager provider and passes it to newInstance, which calls the ViewModel
 * constructor.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_contract;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.a_2;

public final class RentalContractReviewContractViewModel_Factory implements a_2 {
  /**
   * Kept as a provider, so the manager is fetched on each get() call, not when the factory is
   * built.
   */
  private final gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractReviewContractViewModel_Factory(
      gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractReviewContractViewModel get() {
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractReviewContractViewModel_Factory create(
      gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractReviewContractViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  /**
   * Static, so a caller that already holds a manager can build the ViewModel without a provider.
   */
  public static RentalContractReviewContractViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractReviewContractViewModel(rentalContractNavigationManager);
  }
}
