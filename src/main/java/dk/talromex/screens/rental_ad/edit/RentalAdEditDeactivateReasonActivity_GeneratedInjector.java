/*
 * Declares one method that takes a RentalAdEditDeactivateReasonActivity for implementations to act
 * on.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditDeactivateReasonActivity_GeneratedInjector {
  void injectRentalAdEditDeactivateReasonActivity(
      RentalAdEditDeactivateReasonActivity rentalAdEditDeactivateReasonActivity);
}
