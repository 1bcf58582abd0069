/*
 * Supplies the activity's ViewModelStore through a lambda, so the store is read only when the
 * lambda runs.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal val ComponentActivity.defaultStoreProducer: () -> ViewModelStore
        get() = { viewModelStore }
