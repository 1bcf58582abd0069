package dk.talromex.navigation

import android.app.Activity
import android.content.Intent

import dk.talromex.screens.ScreenStatePersistence
import javax.inject.Inject
import dk.talromex.presenter.navigation.FullIntentLauncher
import dk.talromex.presenter.navigation.IntentLauncher

/**
 * This intent launcher needs an activity so that it can handle activity results.
 */
class ActivityIntentLauncher @Inject constructor(
        private val activity: Activity, private val screenStatePersistence: ScreenStatePersistence) : FullIntentLauncher, IntentLauncher {

    override fun start(intent: Intent) {

        // Screen states are cleared only when FLAG_ACTIVITY_CLEAR_TASK is set; other flags don't
        // matter.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == Intent.FLAG_ACTIVITY_CLEAR_TASK) {
            // if we get an intent that will clear the stack,
            // we will never be able to store the screen states
            // throw everything away

            screenStatePersistence.clear()
        }

        // Clearing happens before the launch, so no state outlives the old task.
        activity.startActivity(intent)
    }

    override fun startForResult(intent: Intent, requestCode: Int) {

        // Same rule as in start.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == Intent.FLAG_ACTIVITY_CLEAR_TASK) {
            // if we get an intent that will clear the stack,
            // we will never be able to store the screen states
            // throw everything away

            screenStatePersistence.clear()
        }

        activity.startActivityForResult(intent, requestCode)
    }
}
