/*
 * Declares the call a component uses to inject a RentalAdEditRecommendationsActivity; the
 * recommendations base activity casts its component to this type.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

public interface RentalAdEditRecommendationsActivity_GeneratedInjector {
  void injectRentalAdEditRecommendationsActivity(
      RentalAdEditRecommendationsActivity rentalAdEditRecommendationsActivity);
}
