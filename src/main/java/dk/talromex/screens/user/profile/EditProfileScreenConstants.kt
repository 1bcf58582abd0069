package dk.talromex.screens.user.profile

/**
 * Keep these codes distinct so each returned result maps to one request.
 */
object EditProfileScreenConstants {

    /**
     * Request code for picking a new avatar picture
     */
    const val REQUEST_CODE_AVATAR_PICTURE: Int = 2323

    /**
     * Request code for verifying the phone number
     */
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER: Int = 7666
}
