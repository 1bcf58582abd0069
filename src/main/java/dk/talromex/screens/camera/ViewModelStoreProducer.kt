/*
 * Wraps the activity's view-model store in a lazily evaluated lambda.
 */
package dk.talromex.screens.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStore(): () -> ViewModelStore = { viewModelStore }
