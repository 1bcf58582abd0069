/*
 * Contract the component is cast to, so inject() can inject a RentalAdCalendarActivity.
 */
package dk.talromex.screens.rental_ad.calendar;

public interface RentalAdCalendarActivity_GeneratedInjector {
  void injectRentalAdCalendarActivity(RentalAdCalendarActivity rentalAdCalendarActivity);
}
