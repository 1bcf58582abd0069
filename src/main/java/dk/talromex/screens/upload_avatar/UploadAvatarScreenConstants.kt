/*
 * Request code shared by the presenter's launch and the activity's result check.
 */
package dk.talromex.screens.upload_avatar

object UploadAvatarScreenConstants {
    const val REQUEST_CODE_AVATAR_PICTURE = 2323
}
