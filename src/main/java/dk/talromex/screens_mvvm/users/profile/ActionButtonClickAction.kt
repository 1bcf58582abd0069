/*
 * Zero-argument callback that forwards an action-button press to the activity's view model through
 * onActionButtonClicked.
 */
package dk.talromex.screens_mvvm.users.profile

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActionButtonClickAction(private val activity: EditProfileActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        with(activity) { viewModel.onActionButtonClicked() }
    }
}
