/*
 * Gives the activity's default ViewModelProvider.Factory as a function value that reads it from
 * the activity on each call.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractManualExtraCostsDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
