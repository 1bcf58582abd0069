/*
 * Hilt_UploadAvatarActivity casts its component to this type to inject an UploadAvatarActivity.
 */
package dk.talromex.screens.upload_avatar;

public interface UploadAvatarActivity_GeneratedInjector {
  void injectUploadAvatarActivity(UploadAvatarActivity uploadAvatarActivity);
}
