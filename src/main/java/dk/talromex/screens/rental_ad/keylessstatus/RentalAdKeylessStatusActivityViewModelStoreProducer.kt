/*
 * Wraps an activity as a zero-argument function returning its ViewModelStore; the store is read on
 * each call rather than captured when the wrapper is built.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the [ViewModelStore] kept by the [ComponentActivity].
 */
class RentalAdKeylessStatusActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
