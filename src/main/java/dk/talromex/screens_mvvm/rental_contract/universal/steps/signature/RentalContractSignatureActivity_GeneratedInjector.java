/*
 * Contract that inject() casts the activity component to before injecting the signature activity.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature;

public interface RentalContractSignatureActivity_GeneratedInjector {
  void injectRentalContractSignatureActivity(
      RentalContractSignatureActivity rentalContractSignatureActivity);
}
