/*
 * Contract the component is cast to, so inject() can inject a CreateRentalAdActivity.
 */
package dk.talromex.screens.rental_ad.create;

public interface CreateRentalAdActivity_GeneratedInjector {
  void injectCreateRentalAdActivity(CreateRentalAdActivity createRentalAdActivity);
}
