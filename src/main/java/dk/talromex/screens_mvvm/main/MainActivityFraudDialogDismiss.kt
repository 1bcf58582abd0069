/*
 * Callback that tells the activity's view model the fraud dialog was dismissed.
 */
package dk.talromex.screens_mvvm.main

private class MainActivityFraudDialogDismiss(
    private val activity: MainActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onFraudDialogDismissed()
    }
}
