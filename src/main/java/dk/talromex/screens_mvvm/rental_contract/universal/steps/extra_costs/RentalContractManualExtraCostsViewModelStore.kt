/*
 * Gives the activity's ViewModelStore as a function value that reads it from the activity on each
 * call.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractManualExtraCostsViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
