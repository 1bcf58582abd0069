/*
 * Singleton screen arguments; this screen takes no input values.
 */
package dk.talromex.screens.upload_avatar

import dk.talromex.screens.ScreenArgs

object UploadAvatarScreenArgs :
    ScreenArgs
