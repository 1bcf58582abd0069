/*
 * Declares the one call through which Hilt_ComponentsActivity.inject hands over a
 * ComponentsActivity to have its members injected.
 */
package dk.talromex.screens_mvvm.internal.components;

public interface ComponentsActivity_GeneratedInjector {
  void injectComponentsActivity(ComponentsActivity componentsActivity);
}
