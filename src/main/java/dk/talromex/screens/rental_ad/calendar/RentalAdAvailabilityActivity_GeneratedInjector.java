/*
 * Contract the component is cast to, so inject() can inject a RentalAdAvailabilityActivity.
 */
package dk.talromex.screens.rental_ad.calendar;

public interface RentalAdAvailabilityActivity_GeneratedInjector {
  void injectRentalAdAvailabilityActivity(RentalAdAvailabilityActivity rentalAdAvailabilityActivity);
}
