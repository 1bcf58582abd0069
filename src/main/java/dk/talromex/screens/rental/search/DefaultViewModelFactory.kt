package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Factory producer for the activity's view models: the activity's default factory.
 */
fun ComponentActivity.defaultViewModelFactory(): ViewModelProvider.Factory =
    defaultViewModelProviderFactory
