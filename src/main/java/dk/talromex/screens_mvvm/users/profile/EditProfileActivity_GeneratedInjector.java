/*
 * Hilt_EditProfileActivity.inject() casts its component to this type and calls this method.
 */
package dk.talromex.screens_mvvm.users.profile;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
