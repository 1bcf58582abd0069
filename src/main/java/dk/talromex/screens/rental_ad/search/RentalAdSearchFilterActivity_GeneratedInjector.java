/*
 * Lets the component fill a RentalAdSearchFilterActivity's injected fields.
 */
package dk.talromex.screens.rental_ad.search;

public interface RentalAdSearchFilterActivity_GeneratedInjector {
  void injectRentalAdSearchFilterActivity(RentalAdSearchFilterActivity rentalAdSearchFilterActivity);
}
