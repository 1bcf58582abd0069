/*
 * Hilt_ProfileActivity.inject() casts its component to this type and then calls this method.
 */
package dk.talromex.screens_mvvm.users.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
