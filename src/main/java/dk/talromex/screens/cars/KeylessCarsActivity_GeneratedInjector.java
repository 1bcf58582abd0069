/*
 * Declares the hook through which a KeylessCarsActivity instance receives its injected members.
 */
package dk.talromex.screens.cars;

public interface KeylessCarsActivity_GeneratedInjector {
  void injectKeylessCarsActivity(KeylessCarsActivity activity);
}
