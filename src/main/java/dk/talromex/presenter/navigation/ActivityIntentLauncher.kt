/*
 * Launches intents from an injected Activity, either as plain starts or as starts whose result
 * returns to that activity under the given request code.
 */
package dk.talromex.presenter.navigation

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

class ActivityIntentLauncher @Inject constructor(private val activity: Activity) : FullIntentLauncher {
    override fun start(intent: Intent) {
        activity.startActivity(intent)
    }

    override fun startForResult(intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
