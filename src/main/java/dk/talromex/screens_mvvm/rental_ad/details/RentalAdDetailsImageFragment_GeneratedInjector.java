/*
 * Declares the one method a generated component uses to inject RentalAdDetailsImageFragment.
 */
package dk.talromex.screens_mvvm.rental_ad.details;

public interface RentalAdDetailsImageFragment_GeneratedInjector {
    void injectRentalAdDetailsImageFragment(RentalAdDetailsImageFragment rentalAdDetailsImageFragment);
}
