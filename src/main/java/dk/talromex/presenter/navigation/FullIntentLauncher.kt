/*
 * Adds launches that expect a request-coded result to the basic launcher.
 */
package dk.talromex.presenter.navigation

import android.content.Intent

interface FullIntentLauncher : BasicIntentLauncher {

    fun startForResult(intent: Intent, requestCode: Int)
}
