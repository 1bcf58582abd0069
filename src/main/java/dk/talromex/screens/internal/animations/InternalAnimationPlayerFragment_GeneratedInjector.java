/*
 * Declares the one call that fills an InternalAnimationPlayerFragment's injected members.
 */
package dk.talromex.screens.internal.animations;

public interface InternalAnimationPlayerFragment_GeneratedInjector {
  void injectInternalAnimationPlayerFragment(InternalAnimationPlayerFragment internalAnimationPlayerFragment);
}
