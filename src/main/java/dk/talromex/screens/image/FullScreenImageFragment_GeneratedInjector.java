/*
 * Declares the single method the component provides for injecting a FullScreenImageFragment.
 */
package dk.talromex.screens.image;

public interface FullScreenImageFragment_GeneratedInjector {
  void injectFullScreenImageFragment(FullScreenImageFragment fullScreenImageFragment);
}
