/*
 * Shows a locally stored picture at full width under a top bar with a close action, with a text
 * input bar whose message edits and sends go to the view model. Nothing is drawn until the view
 * model's state holds contents with a picture file path. Results from the select picture flow come
 * back through handleActivityResult, are decoded from JSON with objectMapper, and are reported to
 * the view model as success, error or cancellation. Opening and finishing both turn off the window
 * transition animation.
 */
package dk.talromex.screens.stream

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.composables.images.AsyncImage
import dk.talromex.domain.model.images.ImageSource
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint(ScreenActivity::class)
class StreamPictureActivity : Hilt_StreamPictureActivity<StreamPictureScreenArgs, StreamPictureScreenContents, StreamPictureViewModel>() {

    /**
     * The activity-scoped view model is created lazily on first access, with the factory supplied
     * through Hilt.
     */
    override val viewModel: StreamPictureViewModel by viewModels()

    override val argsClass = StreamPictureScreenArgs::class.java

    @Composable
    override fun ScreenView(enabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // If the state has no contents or the path is null, the whole scaffold is skipped and the
        // screen stays empty.
        viewModel.stateFlow.collectAsStateWithLifecycle().value.contentsOrNull()?.pictureFilePath?.let { pictureFilePath ->
            ScreenScaffold(
                viewModel,
                screenMessagingManager.messageChannel,
                Modifier.navigationBarsPadding().imePadding(),
                { it.shouldUserInteractionBeEnabled(true) },
                { it.toScreenWorkInProgressIndicationMinimal() },
                {
                    TopAppBar(
                        title = { TopAppBarTitle(text = viewModel.args.title) },
                        navigationActions = { ScreenNavigationAction(asset = Assets.Navigation.TopBar.close, contentDescription = L10n.Shared.close) },
                    )
                },
                { state ->
                    val contents = state.contents
                    // Only text input is active here: picture upload and reactions are switched
                    // off, their callbacks do nothing, and upload progress is fixed to false.
                    StreamInputView(
                        null,
                        enablePictureUpload = false,
                        enableReactions = false,
                        inputMessage = contents.inputMessage,
                        pictureUploadInProgress = false,
                        userInputInProgress = contents.userInputInProgress,
                        onDoubleThumbsUpAction = {},
                        onMessageChanged = viewModel::onInputMessageChanged,
                        onSendMessageAction = viewModel::onInputSendMessageAction,
                        onSendPictureAction = {},
                        onThumbsUpAction = {},
                    )
                },
            ) { innerPaddingModifier, _ ->
                AsyncImage(
                    ImageSource.LocalFile(pictureFilePath),
                    null,
                    Modifier.fillMaxWidth().padding(innerPaddingModifier),
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition started by finish.
        overridePendingTransition(0, 0)
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        // Only request code 1250 is handled; any other code gets just the base class handling.
        when (requestCode) {
            // Result of the select picture flow
            1250 -> {
                // RESULT_OK means success, 666 means error, and every other code, including
                // RESULT_CANCELED, is treated as a cancel.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Throws IllegalArgumentException when the intent or its EXTRA_RESULT
                        // string is missing.
                        val extraResult = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                        // readValue takes its target type from the declared type of result.
                        val result: SelectPictureFlowScreenResult = objectMapper.readValue(extraResult)
                        viewModel.onSelectPictureSuccess(result)
                    }
                    // Error result code of the select picture flow
                    666 -> viewModel.onSelectPictureError()
                    else -> viewModel.onSelectPictureCancelled()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so the activity opens without an entry animation.
        overridePendingTransition(0, 0)
    }
}
