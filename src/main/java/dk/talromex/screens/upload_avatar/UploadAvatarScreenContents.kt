/*
 * Screen state: the chosen picture's file path, null until one is picked.
 */
package dk.talromex.screens.upload_avatar

data class UploadAvatarScreenContents(val avatarPictureFilePath: String?)
