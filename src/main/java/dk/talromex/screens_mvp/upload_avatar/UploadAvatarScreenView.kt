package dk.talromex.screens_mvp.upload_avatar

import dk.talromex.screens.upload_avatar.UploadAvatarScreenContents
import dk.talromex.screens_mvp.ScreenView

/**
 * Binds this package's screen view to its argument type and the shared contents type.
 */
interface UploadAvatarScreenView :
    ScreenView<UploadAvatarScreenArgs, UploadAvatarScreenContents>
