/*
 * Declares the one call that fills an InternalAnimationsOverviewFragment's injected members.
 */
package dk.talromex.screens.internal.animations;

public interface InternalAnimationsOverviewFragment_GeneratedInjector {
  void injectInternalAnimationsOverviewFragment(
      InternalAnimationsOverviewFragment internalAnimationsOverviewFragment);
}
