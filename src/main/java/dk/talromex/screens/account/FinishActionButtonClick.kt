package dk.talromex.screens.account

/**
 * The HUD is dismissed first, then the flag is set and the model refreshed.
 */
internal suspend fun finishActionButtonClick(model: AccountPayoutViewModel) {
    // Dismiss the ProgressHUD
    model.dismissProgressHUD()
    // Always enable the flag on the contents, then refresh the view model
    model.updateExistingContentsIfNeeded(
        ::alwaysValid,
        ::withFlagEnabled,
        finalizer = { refreshAfterDismiss(model, it) }
    )
}
