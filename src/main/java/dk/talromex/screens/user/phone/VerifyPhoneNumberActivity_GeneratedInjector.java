/*
 * Hilt_VerifyPhoneNumberActivity casts its component to this type to inject a
 * VerifyPhoneNumberActivity.
 */
package dk.talromex.screens.user.phone;

public interface VerifyPhoneNumberActivity_GeneratedInjector {
  void injectVerifyPhoneNumberActivity(VerifyPhoneNumberActivity verifyPhoneNumberActivity);
}
