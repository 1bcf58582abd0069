/*
 * Hilt_VerifyPhoneConfirmationActivity casts its component to this type to inject a
 * VerifyPhoneConfirmationActivity.
 */
package dk.talromex.screens.user.phone;

public interface VerifyPhoneConfirmationActivity_GeneratedInjector {
  void injectVerifyPhoneConfirmationActivity(
      VerifyPhoneConfirmationActivity verifyPhoneConfirmationActivity);
}
