/*
 * Declares the one call that fills a BottomSummaryExamplesFragment's injected members.
 */
package dk.talromex.screens.internal.components;

public interface BottomSummaryExamplesFragment_GeneratedInjector {
  void injectBottomSummaryExamplesFragment(
      BottomSummaryExamplesFragment bottomSummaryExamplesFragment);
}
