/*
 * Edit-profile screen state: the edited user data beside its starting copy, an optional new avatar
 * file path, and dialog and typing flags.
 */
package dk.talromex.screens_mvvm.users.profile

import dk.talromex.backend.model.domain.editprofile.EditProfileUserData

data class EditProfileScreenContents(
    val avatarPictureFilePath: String?,
    val editProfileUserData: EditProfileUserData,
    val initialEditProfileUserData: EditProfileUserData,
    val showRenterApprovalInvalidationDialog: Boolean,
    val textInputEditionInProgress: Boolean
)
