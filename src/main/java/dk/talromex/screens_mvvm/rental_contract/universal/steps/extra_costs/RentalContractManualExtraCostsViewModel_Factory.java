/*
 * Produces RentalContractManualExtraCostsViewModel instances from a provider of
 * RentalContractNavigationManager. get() fetches a manager from the provider on every call and
 * passes it to newInstance(). create() just wraps the provider in a new factory. newInstance()
 * allows construction when a manager is already at hand.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.a_2;

public final class RentalContractManualExtraCostsViewModel_Factory implements a_2<RentalContractManualExtraCostsViewModel> {
  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractManualExtraCostsViewModel_Factory(
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractManualExtraCostsViewModel get() {
    // No instance is kept, so each get() call yields a separate view model.
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractManualExtraCostsViewModel_Factory create(
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractManualExtraCostsViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  public static RentalContractManualExtraCostsViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractManualExtraCostsViewModel(rentalContractNavigationManager);
  }
}
