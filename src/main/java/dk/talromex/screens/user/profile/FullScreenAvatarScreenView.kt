/*
 * Binds ScreenView to this screen's args and contents, adding no methods.
 */
package dk.talromex.screens.user.profile

import dk.talromex.screens.ScreenView

interface FullScreenAvatarScreenView : ScreenView<FullScreenAvatarScreenArgs, FullScreenAvatarScreenContents>
