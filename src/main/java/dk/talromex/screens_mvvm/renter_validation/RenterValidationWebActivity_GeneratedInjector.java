/*
 * Contract inject() casts the component to, to fill the activity.
 */
package dk.talromex.screens_mvvm.renter_validation;

public interface RenterValidationWebActivity_GeneratedInjector {
  void injectRenterValidationWebActivity(RenterValidationWebActivity renterValidationWebActivity);
}
