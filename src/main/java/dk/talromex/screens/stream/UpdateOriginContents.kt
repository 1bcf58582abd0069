/*
 * Clears the input field after a message is sent from the input bar. It copies the contents with
 * an empty input message, wraps the copy in the same screen state through withNewContents, and
 * passes that to updateState. Picture and thumbs-up origins change nothing.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenState
import dk.talromex.screens.stream.StreamViewModel.MessageOrigin
import dk.talromex.screens.stream.StreamViewModel.MessageOrigin.STREAM_INPUT_BAR
import dk.talromex.screens.stream.StreamViewModel.MessageOrigin.STREAM_PICTURE
import dk.talromex.screens.stream.StreamViewModel.MessageOrigin.STREAM_THUMBS_UP

internal suspend fun StreamViewModel.updateOriginContents(
    contents: ScreenState.ScreenStateWithContents<StreamScreenContents>,
    origin: MessageOrigin,
) {
    when (origin) {
        // Only a message typed in the input bar clears the input field.
        STREAM_PICTURE, STREAM_THUMBS_UP -> Unit
        // copy keeps every other field, such as the bottom sheet and the upload flag, unchanged.
        STREAM_INPUT_BAR ->
            contents.withNewContents(
                contents.contents.copy(
                    inputMessage = "",
                ),
            ).let {
                updateState(it)
            }
    }
}
