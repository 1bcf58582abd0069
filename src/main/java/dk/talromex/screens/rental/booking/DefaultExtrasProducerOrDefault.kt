/*
 * Returns a lazy supplier using the given extras producer, or the activity's default creation
 * extras when the producer or its result is null.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun ComponentActivity.defaultExtrasProducerOrDefault(
    extrasProducer: (() -> CreationExtras?)?
): () -> CreationExtras = { extrasProducer?.invoke() ?: defaultViewModelCreationExtras }
