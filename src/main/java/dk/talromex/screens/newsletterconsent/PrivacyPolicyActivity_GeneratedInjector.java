/*
 * Declares the single call that injects dependencies into a PrivacyPolicyActivity.
 */
package dk.talromex.screens.newsletterconsent;

public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
