/*
 * One string request key and two integer request codes, kept as compile-time constants.
 */
package dk.talromex.screens_mvvm.users.profile

object EditProfileScreenConstants {
    const val REQUEST_KEY_DATE_PICKER_SPINNER_BIRTH_DATE: String = "DatePickerSpinnerBirthDate"
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER: Int = 7666
    const val REQUEST_CODE_AVATAR_PICTURE: Int = 2323
}
