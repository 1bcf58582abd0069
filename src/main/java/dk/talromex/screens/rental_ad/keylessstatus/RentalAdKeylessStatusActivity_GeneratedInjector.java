/*
 * Single injection entry point for RentalAdKeylessStatusActivity, reached by casting the
 * component.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

public interface RentalAdKeylessStatusActivity_GeneratedInjector {
    void injectRentalAdKeylessStatusActivity(RentalAdKeylessStatusActivity rentalAdKeylessStatusActivity);
}
