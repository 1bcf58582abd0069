/*
 * Wraps an activity as a zero-argument function that returns the activity's default
 * ViewModelProvider.Factory, so the factory is read only when the function is called.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default [ViewModelProvider.Factory].
 */
class RentalAdKeylessStatusActivityViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
