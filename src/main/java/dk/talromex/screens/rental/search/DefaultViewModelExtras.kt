package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation extras for the activity's view models.
 *
 * Uses the extras from [extrasProducer] when it gives any, else [defaultViewModelCreationExtras].
 */
fun ComponentActivity.defaultViewModelExtras(
    extrasProducer: (() -> CreationExtras)?,
): CreationExtras =
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
