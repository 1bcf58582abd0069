/*
 * Interface whose one method receives the CreateProfileActivity that Hilt_CreateProfileActivity
 * injects.
 */
package dk.talromex.screens.onboarding;

public interface CreateProfileActivity_GeneratedInjector {
  void injectCreateProfileActivity(CreateProfileActivity createProfileActivity);
}
