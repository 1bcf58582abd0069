/*
 * Lets the activity component fill a KeylessPromoActivity's injected members.
 */
package dk.talromex.screens.keyless;

public interface KeylessPromoActivity_GeneratedInjector {
  void injectKeylessPromoActivity(KeylessPromoActivity keylessPromoActivity);
}
