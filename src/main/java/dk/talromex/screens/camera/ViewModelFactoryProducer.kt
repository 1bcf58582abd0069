/*
 * Wraps the activity's default view-model factory in a lambda, read when invoked.
 */
package dk.talromex.screens.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.viewModelFactory(): () -> ViewModelProvider.Factory = { defaultViewModelProviderFactory }
