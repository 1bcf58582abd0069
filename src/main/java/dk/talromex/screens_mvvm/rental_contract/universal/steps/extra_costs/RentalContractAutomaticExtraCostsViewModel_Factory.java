/*
 * Builds RentalContractAutomaticExtraCostsViewModel instances from a provider of
 * RentalContractNavigationManager. get() asks the provider for a manager on each call and passes
 * it to newInstance(). create() only wraps the provider in a new factory. newInstance() lets a
 * caller that already holds a manager construct the view model directly.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.a_2;

public final class RentalContractAutomaticExtraCostsViewModel_Factory implements a_2<RentalContractAutomaticExtraCostsViewModel> {
  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractAutomaticExtraCostsViewModel_Factory(
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractAutomaticExtraCostsViewModel get() {
    // Nothing is cached here, so repeated get() calls return distinct view models.
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractAutomaticExtraCostsViewModel_Factory create(
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractAutomaticExtraCostsViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  public static RentalContractAutomaticExtraCostsViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractAutomaticExtraCostsViewModel(rentalContractNavigationManager);
  }
}
