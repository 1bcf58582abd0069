/*
 * Starts activities from the injected fragment for both launcher interfaces, first wiping saved
 * screen state whenever the intent will clear the task.
 */
package dk.talromex.navigation

import android.content.Intent

import androidx.fragment.app.Fragment as ScreenFragment

import dk.talromex.screens.ScreenStatePersistence
import javax.inject.Inject
import dk.talromex.presenter.navigation.FullIntentLauncher
import dk.talromex.presenter.navigation.IntentLauncher

class FragmentIntentLauncher @Inject constructor(
    private val fragment: ScreenFragment,
    private val screenStatePersistence: ScreenStatePersistence
) : FullIntentLauncher, IntentLauncher {

    override fun start(intent: Intent) {
        // The mask test is true only when the CLEAR_TASK bit is set, whatever other flags come
        // with it; the state is cleared before the launch call.
        if ((intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) == Intent.FLAG_ACTIVITY_CLEAR_TASK) {
            screenStatePersistence.clear()
        }

        fragment.startActivity(intent)
    }

    override fun startForResult(intent: Intent, requestCode: Int) {
        if ((intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) == Intent.FLAG_ACTIVITY_CLEAR_TASK) {
            screenStatePersistence.clear()
        }

        // Launching through the fragment routes the result to that fragment with the given
        // requestCode.
        fragment.startActivityForResult(intent, requestCode)
    }
}
