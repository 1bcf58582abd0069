/*
 * Holds edit-profile state: the current edits beside their starting copy, an optional avatar file
 * path and a text-editing flag.
 */
package dk.talromex.screens.user.profile

import dk.talromex.backend.model.domain.editprofile.EditProfileUserData

data class EditProfileScreenContents(
    val avatarPictureFilePath: String?,
    val editProfileUserData: EditProfileUserData,
    val initialEditProfileUserData: EditProfileUserData,
    val textInputEditionInProgress: Boolean
)
