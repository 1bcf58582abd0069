package dk.talromex.screens.rentervalidation

data class RenterValidationEditNameScreenContents(
    val firstName: String,
    val lastName: String,
    // Is set to true to stop the action button from being enabled while text input is being entered.
    val textInputEditionInProgress: Boolean
)
