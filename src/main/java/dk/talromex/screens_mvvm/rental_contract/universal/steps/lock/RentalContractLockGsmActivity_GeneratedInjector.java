/*
 * Declares the one method the component uses to inject RentalContractLockGsmActivity.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.lock;

public interface RentalContractLockGsmActivity_GeneratedInjector {
  void injectRentalContractLockGsmActivity(RentalContractLockGsmActivity rentalContractLockGsmActivity);
}
