/*
 * Minimal launcher contract: fire an intent, with no result callback.
 */
package dk.talromex.presenter.navigation

import android.content.Intent

interface BasicIntentLauncher {
    fun start(intent: Intent)
}
