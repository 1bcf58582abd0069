/*
 * View contract that ties ScreenView to this screen's args and contents.
 */
package dk.talromex.screens.senddirectmessage

import dk.talromex.screens.ScreenView

interface SendDirectMessageScreenView : ScreenView<SendDirectMessageScreenArgs, SendDirectMessageScreenContents>
