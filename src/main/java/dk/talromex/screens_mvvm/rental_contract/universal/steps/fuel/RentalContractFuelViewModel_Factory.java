/*
 * Builds fuel-step ViewModels from a navigation-manager Provider. get() asks the provider for a
 * manager on every call and hands it to newInstance(), so each call yields a new ViewModel.
 * create() only wraps the provider, and newInstance() serves callers that already hold a manager.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.fuel;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.Provider;

public final class RentalContractFuelViewModel_Factory implements Provider<RentalContractFuelViewModel> {
  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractFuelViewModel_Factory(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  /**
   * Nothing is cached here; whether successive ViewModels share a manager depends only on what the
   * provider returns.
   */
  @Override
  public RentalContractFuelViewModel get() {
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractFuelViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractFuelViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  public static RentalContractFuelViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractFuelViewModel(rentalContractNavigationManager);
  }
}
