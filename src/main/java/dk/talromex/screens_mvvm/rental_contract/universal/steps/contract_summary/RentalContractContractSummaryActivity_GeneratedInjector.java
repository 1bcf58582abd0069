/*
 * Declares the one call inject uses to fill a RentalContractContractSummaryActivity's
 * dependencies.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.contract_summary;

public interface RentalContractContractSummaryActivity_GeneratedInjector {
    void injectRentalContractContractSummaryActivity(RentalContractContractSummaryActivity rentalContractContractSummaryActivity);
}
