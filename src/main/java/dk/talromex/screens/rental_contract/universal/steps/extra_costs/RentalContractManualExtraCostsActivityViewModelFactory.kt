/*
 * Exposes the activity's default ViewModelProvider.Factory as a zero-argument function that reads
 * the factory from the activity on each invocation.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class RentalContractManualExtraCostsActivityViewModelFactory(
    private val componentActivity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        componentActivity.defaultViewModelProviderFactory
}
