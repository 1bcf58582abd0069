/*
 * Arguments for opening a profile, with an optional redirect to editing.
 */
package dk.talromex.screens.user.profile

import dk.talromex.screens.ScreenArgs

data class ProfileScreenArgs(
    val userId: Long,
    val redirectToEdit: Boolean = false
) : ScreenArgs
