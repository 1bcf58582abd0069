/*
 * Declares the method that Hilt_RentalContractManualExtraCostsActivity.inject() calls to populate
 * the activity.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs;

public interface RentalContractManualExtraCostsActivity_GeneratedInjector {
  void injectRentalContractManualExtraCostsActivity(
      RentalContractManualExtraCostsActivity rentalContractManualExtraCostsActivity);
}
