/*
 * Launcher that Page forwards intents to, with or without a request code.
 */
package dk.talromex.presenter.navigation

import android.content.Intent

interface IntentLauncher {
    fun start(intent: Intent)
    fun startForResult(intent: Intent, requestCode: Int)
}
