/*
 * Zero-argument callback that reports the renter-approval invalidation dialog as dismissed through
 * the view model's onRenterApprovalInvalidationDialogDismissed.
 */
package dk.talromex.screens_mvvm.users.profile

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RenterApprovalDismissedAction(private val viewModel: EditProfileViewModel) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.onRenterApprovalInvalidationDialogDismissed()
    }
}
