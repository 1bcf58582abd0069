/*
 * Declares one method that takes a RentalAdEditPricingEditDynamicActivity, for an implementing
 * class to inject into.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditPricingEditDynamicActivity_GeneratedInjector {
  void injectRentalAdEditPricingEditDynamicActivity(
      RentalAdEditPricingEditDynamicActivity rentalAdEditPricingEditDynamicActivity);
}
