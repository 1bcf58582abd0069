/*
 * Declares the one call that inject uses to fill a RentalContractConditionActivity's dependencies.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition;

public interface RentalContractConditionActivity_GeneratedInjector {
    void injectRentalContractConditionActivity(RentalContractConditionActivity rentalContractConditionActivity);
}
