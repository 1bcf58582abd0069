/*
 * Supplies ViewModel creation extras lazily: each call returns the producer's extras, or the
 * activity's defaults when there is no producer.
 */
package dk.talromex.screens.stream

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class StreamActivityViewModelsExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras
{
	override operator fun invoke(): CreationExtras =
		extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
