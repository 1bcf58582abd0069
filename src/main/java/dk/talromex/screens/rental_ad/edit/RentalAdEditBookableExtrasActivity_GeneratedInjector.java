/*
 * Declares the one method that Hilt_RentalAdEditBookableExtrasActivity.inject calls on its
 * component to inject the activity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditBookableExtrasActivity_GeneratedInjector {
  void injectRentalAdEditBookableExtrasActivity(RentalAdEditBookableExtrasActivity rentalAdEditBookableExtrasActivity);
}
