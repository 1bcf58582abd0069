/*
 * Argument type for the avatar screen, which carries no data.
 */
package dk.talromex.screens_mvp.upload_avatar

import dk.talromex.screens.ScreenArgs

data object UploadAvatarScreenArgs : ScreenArgs
