package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras producer, falling back to the activity's default creation extras. */
class RentalAdEditPricingActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Copied to a local, so the nullable property is read once.
        val function = extrasProducer
        // Only a missing producer falls back. A producer's result is used as returned.
        return function?.invoke() ?: componentActivity.defaultViewModelCreationExtras
    }
}
