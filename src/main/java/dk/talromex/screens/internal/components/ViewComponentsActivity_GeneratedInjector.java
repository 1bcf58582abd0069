/*
 * Hilt_ViewComponentsActivity.inject casts its component to this type before injecting.
 */
package dk.talromex.screens.internal.components;

public interface ViewComponentsActivity_GeneratedInjector {
    void injectViewComponentsActivity(ViewComponentsActivity viewComponentsActivity);
}
