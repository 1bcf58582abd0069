/*
 * Screen view contract for editing a profile, adding a renter-status invalidation prompt and a
 * verified-phone snackbar.
 */
package dk.talromex.screens_mvvm.users.profile

import dk.talromex.screens.ScreenView

interface EditProfileScreenView : ScreenView<EditProfileScreenArgs, EditProfileScreenContents> {
    fun showRenterStatusInvalidationPrompt()
    fun showVerifiedPhoneSnackbar()
}
