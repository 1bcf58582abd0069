/*
 * Hilt_SettingsActivity casts its generated component to this interface to inject the activity.
 */
package dk.talromex.screens.user.settings;

public interface SettingsActivity_GeneratedInjector {

    void injectSettingsActivity(SettingsActivity settingsActivity);
}
