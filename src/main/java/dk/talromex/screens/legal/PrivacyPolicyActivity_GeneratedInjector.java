package dk.talromex.screens.legal;

/**
 * Declares one method that takes a PrivacyPolicyActivity so that its dependencies can be set on
 * it.
 */
public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
