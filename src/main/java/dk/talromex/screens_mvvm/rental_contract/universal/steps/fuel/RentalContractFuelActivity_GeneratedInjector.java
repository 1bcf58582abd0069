/*
 * Single injection entry point that the fuel activity base casts its component to.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.fuel;

public interface RentalContractFuelActivity_GeneratedInjector {
  void injectRentalContractFuelActivity(
      RentalContractFuelActivity rentalContractFuelActivity);
}
