/*
 * Declares one method accepting a RentalAdEditDetailsActivity for implementations to act on.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditDetailsActivity_GeneratedInjector {
  void injectRentalAdEditDetailsActivity(RentalAdEditDetailsActivity rentalAdEditDetailsActivity);
}
