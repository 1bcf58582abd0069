/*
 * Declares the one call that fills a BottomSheetExamplesFragment's injected members.
 */
package dk.talromex.screens.internal.components;

public interface BottomSheetExamplesFragment_GeneratedInjector {
  void injectBottomSheetExamplesFragment(
      BottomSheetExamplesFragment bottomSheetExamplesFragment);
}
