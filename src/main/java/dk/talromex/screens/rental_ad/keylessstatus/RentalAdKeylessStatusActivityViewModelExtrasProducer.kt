package dk.talromex.screens.rental_ad.keylessstatus

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies the [CreationExtras] from [extrasProducer], falling back to the activity's default
 * creation extras.
 */
class RentalAdKeylessStatusActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  /**
   * A null producer, or one that returns null, falls back to the activity's default creation
   * extras.
   */
  override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
