/*
 * Builds RentalContractReviewDamageViewModel instances. get() takes a value from the stored
 * RentalContractNavigationManager provider and passes it to newInstance, which calls the ViewModel
 * constructor.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.a_2;

public final class RentalContractReviewDamageViewModel_Factory implements a_2 {
  /**
   * Kept as a provider, so the manager is fetched on each get() call, not when the factory is
   * built.
   */
  private final gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractReviewDamageViewModel_Factory(
      gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractReviewDamageViewModel get() {
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractReviewDamageViewModel_Factory create(
      gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractReviewDamageViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  /**
   * Static, so a caller that already holds a manager can build the ViewModel without a provider.
   */
  public static RentalContractReviewDamageViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractReviewDamageViewModel(rentalContractNavigationManager);
  }
}
