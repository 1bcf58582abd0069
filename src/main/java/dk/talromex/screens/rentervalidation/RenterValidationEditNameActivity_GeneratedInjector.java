/*
 * Declares the single injection entry point for RenterValidationEditNameActivity instances, taking
 * the activity to inject.
 */
package dk.talromex.screens.rentervalidation;

public interface RenterValidationEditNameActivity_GeneratedInjector {
  void injectRenterValidationEditNameActivity(RenterValidationEditNameActivity renterValidationEditNameActivity);
}
