/*
 * Runs subscreen navigation collection while the activity is at least CREATED, cancelling it when
 * the lifecycle drops below that.
 */
package dk.talromex.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ScreenActivity<*, *, *>.collectSubscreenViewModel(model: ScreenViewModel<*, *>) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectSubscreenNavigation(model)
    }
}
