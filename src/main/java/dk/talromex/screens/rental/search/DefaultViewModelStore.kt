/*
 * Exposes the activity's own ViewModelStore, where its view models are kept.
 */
package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.defaultViewModelStore(): ViewModelStore =
    viewModelStore
