/*
 * Supplies sample HUD states for Compose previews: a preview function that takes a
 * ProgressHUDState parameter from this provider is rendered once per list entry. The list covers
 * loading, a success image, success with text, and an error with both short and long text, so each
 * ProgressHUDState variant except Text gets previewed.
 */
package dk.talromex.screens_mvvm.composables

import dk.talromex.components.assets.Assets

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * The two error samples differ in message length and dismissibility, so previews exercise a long
 * wrapping message and both dismissal settings.
 */
class ProgressHUDStatePreviewParameterProvider :
    CollectionPreviewParameterProvider<ProgressHUDState>(
        listOf(
            ProgressHUDState.Loading,
            ProgressHUDState.Image(
                asset = Assets.Component.ProgressHUD.success,
                duration = ProgressHUDState.DURATION_SUCCESS,
                userDismissible = true
            ),
            ProgressHUDState.ImageWithText(
                asset = Assets.Component.ProgressHUD.success,
                duration = ProgressHUDState.DURATION_SUCCESS,
                text = "Well done!",
                userDismissible = true
            ),
            ProgressHUDState.ImageWithText(
                asset = Assets.Component.ProgressHUD.error,
                duration = ProgressHUDState.DURATION_ERROR,
                text = "We failed, sorry",
                userDismissible = false
            ),
            ProgressHUDState.ImageWithText(
                asset = Assets.Component.ProgressHUD.error,
                duration = ProgressHUDState.DURATION_ERROR,
                text = "An unknown error occurred. Please try again and contact us if the problem persists.",
                userDismissible = true
            )
        )
    )
