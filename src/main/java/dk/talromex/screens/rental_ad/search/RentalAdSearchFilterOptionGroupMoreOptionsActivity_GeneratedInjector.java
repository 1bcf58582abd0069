/*
 * Implemented by the component so the base activity's inject() can fill a
 * RentalAdSearchFilterOptionGroupMoreOptionsActivity.
 */
package dk.talromex.screens.rental_ad.search;

public interface RentalAdSearchFilterOptionGroupMoreOptionsActivity_GeneratedInjector {
  void injectRentalAdSearchFilterOptionGroupMoreOptionsActivity(
      RentalAdSearchFilterOptionGroupMoreOptionsActivity rentalAdSearchFilterOptionGroupMoreOptionsActivity);
}
