package dk.talromex.screens.stream

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.screens.ScreenState

/**
 * Takes only a state that has contents, so callers must invoke this once loading has finished.
 */
internal class StreamActivityScreenView4(
    private val lazyListState: LazyListState,
    private val activity: StreamActivity,
) {
    @Composable
    operator fun invoke(
        scaffold: ColumnScope,
        screenStateWithContents: ScreenState.ScreenStateWithContents<StreamScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        DividerOnScrollTop(lazyListState)
        with(contents) {
            // The input disables itself only when disableNewMessages is set. Promises are always
            // enabled here. All user actions go straight to the view model.
            StreamInputView(
                inputDisabledText = messageStream.disableNewMessages?.text,
                isPictureUploadEnabled = enablePictureUpload,
                isPromiseEnabled =  true,
                inputMessage = inputMessage,
                pictureUploadInProgress  = pictureUploadInProgress,
                userInputInProgress = userInputInProgress,
                onInputDoubleThumbsUpAction = activity.viewModel::onInputDoubleThumbsUpAction,
                onInputMessageChanged = activity.viewModel::onInputMessageChanged,
                onInputSendMessageAction = activity.viewModel::onInputSendMessageAction,
                onInputSendPictureAction = activity.viewModel::onInputSendPictureAction,
                onInputThumbsUpAction = activity.viewModel::onInputThumbsUpAction,
            )
        }
    }
}
