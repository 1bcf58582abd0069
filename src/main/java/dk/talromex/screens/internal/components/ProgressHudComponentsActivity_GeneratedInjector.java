/*
 * Hilt_ProgressHudComponentsActivity.inject casts its component to this type before injecting.
 */
package dk.talromex.screens.internal.components;

public interface ProgressHudComponentsActivity_GeneratedInjector {
    void injectProgressHudComponentsActivity(ProgressHudComponentsActivity progressHudComponentsActivity);
}
