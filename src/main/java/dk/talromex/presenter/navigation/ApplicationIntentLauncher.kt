/*
 * Singleton launcher that starts activities from the application, outside any activity.
 */
package dk.talromex.presenter.navigation

import android.app.Application
import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationIntentLauncher @Inject constructor(private val application: Application) : BasicIntentLauncher {
    override fun start(intent: Intent) {
        // NEW_TASK is needed from a non-activity context; CLEAR_TASK wipes the existing task
        // first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        application.startActivity(intent)
    }
}
