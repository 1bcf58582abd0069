/*
 * Hilt_Co2SaverActivity casts its generated component to this interface to inject the activity.
 */
package dk.talromex.screens.user.profile;

public interface Co2SaverActivity_GeneratedInjector {
  void injectCo2SaverActivity(Co2SaverActivity activity);
}
