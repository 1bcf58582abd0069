/*
 * Declares the one method a generated component uses to inject RentalAdDetailsActivity.
 */
package dk.talromex.screens_mvvm.rental_ad.details;

public interface RentalAdDetailsActivity_GeneratedInjector {
    void injectRentalAdDetailsActivity(RentalAdDetailsActivity rentalAdDetailsActivity);
}
