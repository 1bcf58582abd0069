/*
 * Declares the one call that fills a ButtonComponentsActivity's injected members.
 */
package dk.talromex.screens.internal.components;

public interface ButtonComponentsActivity_GeneratedInjector {
  void injectButtonComponentsActivity(ButtonComponentsActivity buttonComponentsActivity);
}
