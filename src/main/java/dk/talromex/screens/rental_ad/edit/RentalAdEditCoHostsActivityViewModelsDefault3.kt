package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import c3.a_2

/**
 * Supplies the creation extras for the activity's `viewModels` delegate.
 */
class RentalAdEditCoHostsActivityViewModelsDefault3(
    private val extrasProducer: (() -> a_2)?,
    private val values: ComponentActivity,
) : () -> a_2 {

    /**
     * The extras from [extrasProducer], or the activity's default creation extras when there is
     * no producer or it yields none.
     */
    override operator fun invoke(): a_2 {
        // Read once into a local, so the null check and the call use the same producer.
        val producerLocal = this.extrasProducer
        val producerMV = values::getDefaultViewModelCreationExtras
        // The activity's default extras are read only when no producer is set.
        val resultMV = producerLocal?.invoke() ?: producerMV.invoke()
        return resultMV
    }

}
