/*
 * Initial first and last names that seed the edit screen's contents.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenArgs

data class RenterValidationEditNameScreenArgs(
    val firstName: String,
    val lastName: String
) : ScreenArgs
