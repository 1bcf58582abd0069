/*
 * Declares one method that receives a RentalAdEditPricingActivity; what happens to it is left to
 * implementations.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditPricingActivity_GeneratedInjector {
  void injectRentalAdEditPricingActivity(RentalAdEditPricingActivity rentalAdEditPricingActivity);
}
