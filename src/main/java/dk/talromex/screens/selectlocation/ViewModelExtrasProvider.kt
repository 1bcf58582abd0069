/*
 * Supplies CreationExtras for view-model creation. It returns the producer's result if that is
 * non-null, and otherwise the activity's defaultViewModelCreationExtras.
 */
package dk.talromex.screens.selectlocation

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModelOwner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall back to the default.
        return extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras
    }
}
