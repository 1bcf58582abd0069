package dk.talromex.screens_mvvm.composables

import dk.talromex.components.assets.Assets

import y2.a_2

/**
 * Covers Loading, an image alone, and image-with-text for success and error. The two error samples
 * differ in text length and in dismissibility. No Text sample is included.
 */
class ProgressHUDStatePreviewParameterProvider :
    a_2<ProgressHUDState>(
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
