/*
 * Declares the call that the activity's generated component must implement to inject a
 * RentalContractDamageActivity.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

public interface RentalContractDamageActivity_GeneratedInjector {
  void injectRentalContractDamageActivity(RentalContractDamageActivity rentalContractDamageActivity);
}
