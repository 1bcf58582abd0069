/*
 * Wraps a zero-argument callback that, each time it is invoked, forwards the click to
 * onActionButtonClicked on the activity's view model.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActionButtonClickAction(
    private val activity: RentalContractManualExtraCostsActivity,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
