/*
 * Lets inject() in Hilt_InternalFeaturesActivity cast the activity's component to an object that
 * can inject an InternalFeaturesActivity.
 */
package dk.talromex.screens.internal;

public interface InternalFeaturesActivity_GeneratedInjector {
  void injectInternalFeaturesActivity(InternalFeaturesActivity internalFeaturesActivity);
}
