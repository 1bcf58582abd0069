package dk.talromex.screens.user.profile

/**
 * Request codes used when opening pages from the profile presenter.
 */
object ProfileScreenConstants {
    internal const val REQUEST_CODE_EDIT_PROFILE = 3412
    internal const val REQUEST_CODE_VERIFY_PHONE_NUMBER = 7866
}
