/*
 * Declares the one method that Hilt_RentalContractAutomaticExtraCostsActivity.inject() calls to
 * fill the activity's fields.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs;

public interface RentalContractAutomaticExtraCostsActivity_GeneratedInjector {
  void injectRentalContractAutomaticExtraCostsActivity(
      RentalContractAutomaticExtraCostsActivity rentalContractAutomaticExtraCostsActivity);
}
