/*
 * Declares the one call through which an InternalFlowsActivity receives its members.
 */
package dk.talromex.screens.internal;

public interface InternalFlowsActivity_GeneratedInjector {
  void injectInternalFlowsActivity(InternalFlowsActivity internalFlowsActivity);
}
