/*
 * Contract the component must meet so that inject() can cast it and hand in the activity.
 */
package dk.talromex.screens.internal.flows;

public interface InternalFlowsActivity_GeneratedInjector {
  void injectInternalFlowsActivity(InternalFlowsActivity internalFlowsActivity);
}
