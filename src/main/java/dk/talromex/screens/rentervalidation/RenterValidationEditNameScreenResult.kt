/*
 * Both edited names, handed back when the action button is pressed.
 */
package dk.talromex.screens.rentervalidation

data class RenterValidationEditNameScreenResult(
    val firstName: String,
    val lastName: String,
)
