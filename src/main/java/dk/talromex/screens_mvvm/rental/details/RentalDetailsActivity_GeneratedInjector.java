/*
 * Declares the one method a generated component uses to fill a RentalDetailsActivity's fields.
 */
package dk.talromex.screens_mvvm.rental.details;

public interface RentalDetailsActivity_GeneratedInjector {
    void injectRentalDetailsActivity(RentalDetailsActivity rentalDetailsActivity);
}
