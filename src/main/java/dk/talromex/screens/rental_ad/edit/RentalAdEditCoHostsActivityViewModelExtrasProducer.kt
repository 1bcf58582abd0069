package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the activity's `viewModels` delegate.
 */
class RentalAdEditCoHostsActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    /**
     * The extras from [extrasProducer], or the activity's default creation extras when there is
     * no producer or it yields none.
     */
    override operator fun invoke(): CreationExtras {
        // Read once into a local, so the null check and the call use the same producer.
        val producerLocal = this.extrasProducer
        // The activity's default extras are read only when no producer is set.
        return producerLocal?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
