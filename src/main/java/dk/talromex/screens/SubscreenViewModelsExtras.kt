/*
 * Supplies creation extras for subscreen view models: the given producer's result when a producer
 * exists, otherwise the activity's default creation extras.
 */
package dk.talromex.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class SubscreenViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
