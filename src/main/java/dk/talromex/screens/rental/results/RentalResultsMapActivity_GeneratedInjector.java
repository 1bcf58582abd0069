/*
 * The activity component is cast to this to inject RentalResultsMapActivity.
 */
package dk.talromex.screens.rental.results;

public interface RentalResultsMapActivity_GeneratedInjector {
  void injectRentalResultsMapActivity(RentalResultsMapActivity rentalResultsMapActivity);
}
