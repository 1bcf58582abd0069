/*
 * Declares the single hook through which a component injects RentalAdDamageActivity's members.
 */
package dk.talromex.screens.rental_ad.damages;

public interface RentalAdDamageActivity_GeneratedInjector {
  void injectRentalAdDamageActivity(RentalAdDamageActivity rentalAdDamageActivity);
}
