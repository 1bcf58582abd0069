/*
 * Calls onFraudDialogDismissed on the activity's view model, read afresh on every call.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

internal class FraudDialogDismissAction(
    private val activity: BookingDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.onFraudDialogDismissed()
    }
}
