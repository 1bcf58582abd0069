/*
 * Supplies CreationExtras on demand: the caller-given producer's result is used when a producer
 * exists, and the activity's default extras are used when it is null.
 */
package dk.talromex.screens.internal.flows

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class InternalFlowsActivityViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
