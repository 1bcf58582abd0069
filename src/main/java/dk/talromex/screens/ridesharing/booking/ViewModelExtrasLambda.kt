package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Falls back to the activity's default creation extras when there is no producer or it yields none.
 */
class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelsOwner: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer's result is non-null, so the default extras are used only when no producer
        // was passed.
        return extrasProducer?.invoke() ?: viewModelsOwner.defaultViewModelCreationExtras
    }
}
