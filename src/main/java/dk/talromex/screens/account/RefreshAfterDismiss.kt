/*
 * Finalizer for finishActionButtonClick; it ignores the contents argument and just calls the
 * model's update.
 */
package dk.talromex.screens.account

internal suspend fun refreshAfterDismiss(model: AccountPayoutViewModel, contents: AccountPayoutScreenContents) = model.update()
