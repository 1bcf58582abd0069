/*
 * The activity component is cast to this to inject RentalCancellationActivity.
 */
package dk.talromex.screens.rental.cancellation;

public interface RentalCancellationActivity_GeneratedInjector {
  void injectRentalCancellationActivity(RentalCancellationActivity rentalCancellationActivity);
}
