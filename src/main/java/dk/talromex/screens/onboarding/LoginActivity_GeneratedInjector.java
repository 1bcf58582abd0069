package dk.talromex.screens.onboarding;

/**
 * Interface with one method that receives the LoginActivity to inject.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
