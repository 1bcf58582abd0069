/*
 * Supplies ViewModel creation extras, using the given producer when one is passed and otherwise
 * falling back to the activity's defaults.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override operator fun invoke() = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras

}
