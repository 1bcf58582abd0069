/*
 * Supplies Compose previews with one of each HUD shape: loading, success with and without text, a
 * short-text error, and an unknown error with long text.
 */
package dk.talromex.screens.composables

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class ProgressHUDStatePreviewParameterProvider : CollectionPreviewParameterProvider<ProgressHUDState>(
        listOf(
            ProgressHUDState.Loading,
            ProgressHUDState.success(),
            ProgressHUDState.success(text = "Well done!"),
            ProgressHUDState.error(text = "We failed, sorry"),
            ProgressHUDState.errorUnknown("An unknown error occurred. Please try again and contact us if the problem persists."),
        )
    )
