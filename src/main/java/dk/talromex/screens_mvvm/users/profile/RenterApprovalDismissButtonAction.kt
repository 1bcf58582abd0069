/*
 * Zero-argument callback for the dismiss button that calls
 * onRenterApprovalInvalidationDialogDismissed, the same handler RenterApprovalDismissedAction
 * calls.
 */
package dk.talromex.screens_mvvm.users.profile

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RenterApprovalDismissButtonAction(private val viewModel: EditProfileViewModel) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.onRenterApprovalInvalidationDialogDismissed()
    }
}
