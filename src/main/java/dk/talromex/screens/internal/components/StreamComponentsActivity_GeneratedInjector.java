/*
 * Hilt_StreamComponentsActivity.inject casts its component to this type before injecting.
 */
package dk.talromex.screens.internal.components;

public interface StreamComponentsActivity_GeneratedInjector {
    void injectStreamComponentsActivity(StreamComponentsActivity streamComponentsActivity);
}
