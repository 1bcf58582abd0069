/*
 * View contract tying the generic screen view to this screen's args and contents.
 */
package dk.talromex.screens.upload_avatar

import dk.talromex.screens.ScreenView

interface UploadAvatarScreenView :
    ScreenView<UploadAvatarScreenArgs, UploadAvatarScreenContents>
