package dk.talromex.screens.onboarding;

/**
 * Method contract that Hilt_SelectCountryActivity casts its component to for injection.
 */
public interface SelectCountryActivity_GeneratedInjector {
  void injectSelectCountryActivity(SelectCountryActivity selectCountryActivity);
}
