/*
 * Turns the screen's pending file-upload state into a side effect. At the Launch stage it passes
 * the upload's allowed types, as MIME types, to the activity's openDocumentLauncher. A null state
 * or the Uploading stage does nothing.
 */
package dk.talromex.screens.api

import kotlinx.coroutines.CoroutineScope

class ActiveFileUploadAction(
    private val activeFileUpload: ApiScreenContents.State.ActiveFileUpload?,
    private val activity: ApiScreenActivity
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activeFileUpload?.let {
            when (it.stage) {
                ApiScreenContents.State.ActiveFileUpload.Stage.Launch -> {
                    // Each allowed file type maps to one MIME type, and the launcher takes them as
                    // an array.
                    val types = it.fileTypes.map { allowedFileType ->
                        allowedFileType.toMimeType()
                    }

                    activity.openDocumentLauncher.launch(types.toTypedArray())
                }
                ApiScreenContents.State.ActiveFileUpload.Stage.Uploading -> Unit
            }
        }
    }
}
