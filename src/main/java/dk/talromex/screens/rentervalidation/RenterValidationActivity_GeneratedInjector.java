/*
 * Declares the single injection entry point for RenterValidationActivity instances.
 */
package dk.talromex.screens.rentervalidation;

public interface RenterValidationActivity_GeneratedInjector {
  void injectRenterValidationActivity(RenterValidationActivity renterValidationActivity);
}
