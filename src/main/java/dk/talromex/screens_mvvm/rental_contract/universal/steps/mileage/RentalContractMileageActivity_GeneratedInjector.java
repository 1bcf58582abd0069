/*
 * Declares the one method the component uses to inject RentalContractMileageActivity.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage;

public interface RentalContractMileageActivity_GeneratedInjector {
  void injectRentalContractMileageActivity(RentalContractMileageActivity rentalContractMileageActivity);
}
