/*
 * Declares the Dagger entry point that injects TwoFactorAuthenticationActivity's members.
 */
package dk.talromex.screens.onboarding;

public interface TwoFactorAuthenticationActivity_GeneratedInjector {
  void injectTwoFactorAuthenticationActivity(
      TwoFactorAuthenticationActivity twoFactorAuthenticationActivity);
}
