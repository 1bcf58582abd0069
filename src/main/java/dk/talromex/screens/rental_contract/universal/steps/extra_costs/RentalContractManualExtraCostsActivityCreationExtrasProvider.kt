/*
 * Supplies the CreationExtras used when view models are created: the given producer's result when
 * a producer is supplied, otherwise the activity's default view-model creation extras.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class RentalContractManualExtraCostsActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val componentActivity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
