/*
 * Navigation arguments for the profile screen; redirectToEdit defaults to false.
 */
package dk.talromex.screens_mvvm.users.profile

import dk.talromex.screens.ScreenArgs

data class ProfileScreenArgs(
    val userId: Long,
    val redirectToEdit: Boolean = false
) : ScreenArgs
