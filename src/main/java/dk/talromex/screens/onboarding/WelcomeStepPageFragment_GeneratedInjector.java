package dk.talromex.screens.onboarding;

/**
 * Contract that the fragment base casts its component to before injecting itself.
 */
public interface WelcomeStepPageFragment_GeneratedInjector {
  void injectWelcomeStepPageFragment(WelcomeStepPageFragment welcomeStepPageFragment);
}
