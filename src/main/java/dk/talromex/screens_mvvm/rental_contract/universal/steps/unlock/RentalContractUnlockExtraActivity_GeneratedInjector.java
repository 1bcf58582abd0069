/*
 * Contract that inject() casts the activity component to before injecting the Extra unlock
 * activity.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock;

public interface RentalContractUnlockExtraActivity_GeneratedInjector {
  void injectRentalContractUnlockExtraActivity(
      RentalContractUnlockExtraActivity rentalContractUnlockExtraActivity);
}
