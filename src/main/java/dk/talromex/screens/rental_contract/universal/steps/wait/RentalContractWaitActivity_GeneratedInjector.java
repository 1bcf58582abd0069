/*
 * Injection method that Hilt_RentalContractWaitActivity casts its component to.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait;

public interface RentalContractWaitActivity_GeneratedInjector {
    void injectRentalContractWaitActivity(RentalContractWaitActivity rentalContractWaitActivity);
}
