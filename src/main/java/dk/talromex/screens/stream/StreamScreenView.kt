/*
 * A view for stream contents that can also scroll to the bottom.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenView

interface StreamScreenView : ScreenView<StreamScreenArgs, StreamScreenContents> {

    fun scrollToBottom()
}
