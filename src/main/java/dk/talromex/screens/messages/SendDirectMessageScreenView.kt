/*
 * Binds the generic screen view to this screen's args and contents types.
 */
package dk.talromex.screens.messages

import dk.talromex.screens.ScreenView

interface SendDirectMessageScreenView :
    ScreenView<SendDirectMessageScreenArgs, SendDirectMessageScreenContents>
