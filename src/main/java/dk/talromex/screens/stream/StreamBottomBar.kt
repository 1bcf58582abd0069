/*
 * Renders the stream screen's bottom area once its contents are loaded: a divider driven by the
 * list's scroll state, then the message input view. Each input event goes to the activity's view
 * model by method reference, so this class keeps no state of its own.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.screens.ScreenState

internal class StreamBottomBar(
    private val lazyListState: LazyListState,
    private val activity: StreamActivity,
) {
    @Composable
    operator fun invoke(
        scaffold: ColumnScope,
        screenStateWithContents: ScreenState.ScreenStateWithContents<StreamScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // The divider is driven by the list state passed to the constructor, not by anything in
        // the contents.
        DividerOnScrollTop(lazyListState)
        with(contents) {
            // Reactions are always on, and the notice stays null unless the stream has
            // disableNewMessages set.
            StreamInputView(
                notice = messageStream.disableNewMessages?.text,
                enablePictureUpload = enablePictureUpload,
                enableReactions =  true,
                inputMessage = inputMessage,
                pictureUploadInProgress  = pictureUploadInProgress,
                userInputInProgress = userInputInProgress,
                onDoubleThumbsUpAction = activity.viewModel::onInputDoubleThumbsUpAction,
                onMessageChanged = activity.viewModel::onInputMessageChanged,
                onSendMessageAction = activity.viewModel::onInputSendMessageAction,
                onSendPictureAction = activity.viewModel::onInputSendPictureAction,
                onThumbsUpAction = activity.viewModel::onInputThumbsUpAction,
            )
        }
    }
}
