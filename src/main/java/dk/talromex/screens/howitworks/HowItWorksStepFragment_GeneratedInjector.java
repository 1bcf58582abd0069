/*
 * Declares the single method the component provides for injecting a HowItWorksStepFragment.
 */
package dk.talromex.screens.howitworks;

public interface HowItWorksStepFragment_GeneratedInjector {
  void injectHowItWorksStepFragment(HowItWorksStepFragment howItWorksStepFragment);
}
