/*
 * Declares the single method that generatedComponent() is cast to when the activity is injected.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

public interface RentalContractCarChargingActivity_GeneratedInjector {
    void injectRentalContractCarChargingActivity(RentalContractCarChargingActivity rentalContractCarChargingActivity);
}
