/*
 * Declares the one call that fills a CardViewExamplesFragment's injected members.
 */
package dk.talromex.screens.internal.components;

public interface CardViewExamplesFragment_GeneratedInjector {
  void injectCardViewExamplesFragment(CardViewExamplesFragment cardViewExamplesFragment);
}
