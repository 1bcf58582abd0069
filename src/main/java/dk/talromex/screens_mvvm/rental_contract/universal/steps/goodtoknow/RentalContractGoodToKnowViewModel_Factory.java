/*
 * Supplies good-to-know ViewModels from a navigation-manager Provider. Each get() fetches a
 * manager from the provider and builds a fresh ViewModel via newInstance(). create() merely wraps
 * the provider, while newInstance() lets a caller that already has a manager build the ViewModel
 * directly.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.goodtoknow;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.Provider;

public final class RentalContractGoodToKnowViewModel_Factory implements Provider<RentalContractGoodToKnowViewModel> {
  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractGoodToKnowViewModel_Factory(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  /**
   * Creates a new instance every time; sharing of the manager rests solely on the provider's own
   * behaviour.
   */
  @Override
  public RentalContractGoodToKnowViewModel get() {
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractGoodToKnowViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractGoodToKnowViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  public static RentalContractGoodToKnowViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractGoodToKnowViewModel(rentalContractNavigationManager);
  }
}
