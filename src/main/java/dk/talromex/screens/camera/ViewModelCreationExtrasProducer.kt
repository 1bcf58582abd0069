/*
 * Defers choosing view-model creation extras: a supplied producer wins, otherwise the activity's
 * defaults.
 */
package dk.talromex.screens.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun ComponentActivity.viewModelCreationExtras(extrasProducer: (() -> CreationExtras)?) =
    {
        extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    }
