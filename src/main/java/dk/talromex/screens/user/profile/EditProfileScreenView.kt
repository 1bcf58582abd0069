/*
 * Edit-profile view contract over EmptyScreenArgs and EditProfileScreenContents, adding two
 * one-off prompts.
 */
package dk.talromex.screens.user.profile

import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenView

interface EditProfileScreenView : ScreenView<EmptyScreenArgs, EditProfileScreenContents> {

    fun showRenterStatusInvalidationPrompt()

    fun showVerifiedPhoneSnackbar()
}
