/*
 * Wraps the activity's viewModelStore in a zero-argument function, so view models obtained through
 * that store are scoped to this activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class RentalContractManualExtraCostsActivityViewModelStoreProvider(
    private val componentActivity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
