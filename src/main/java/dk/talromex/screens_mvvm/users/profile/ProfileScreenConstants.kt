/*
 * Dialog tag and request codes shared by the profile screens.
 */
package dk.talromex.screens_mvvm.users.profile

object ProfileScreenConstants {
    const val TAG_REPORT_USER_DIALOG = "ReportUserDialog"
    const val REQUEST_CODE_EDIT_PROFILE = 3412
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER = 7866
}
