/*
 * Declares the single entry point that a component implements to inject this step activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior;

public interface RentalContractCheckCarInteriorActivity_GeneratedInjector {
  void injectRentalContractCheckCarInteriorActivity(
      RentalContractCheckCarInteriorActivity rentalContractCheckCarInteriorActivity);
}
