/*
 * Supplies creation extras for the activity's view model, using a producer passed in by the caller
 * or else the activity's defaults.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class RentalAdEditInstantBookingActivityViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // invoke returns a non-null value, so the fallback applies only when no producer was
        // passed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras;
    }
}
