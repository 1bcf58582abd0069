/*
 * The activity component is cast to this to inject RentalResultsListActivity.
 */
package dk.talromex.screens.rental.results;

public interface RentalResultsListActivity_GeneratedInjector {
  void injectRentalResultsListActivity(RentalResultsListActivity rentalResultsListActivity);
}
