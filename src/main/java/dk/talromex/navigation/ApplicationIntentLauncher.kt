package dk.talromex.navigation

import android.app.Application
import android.content.Intent

import dk.talromex.screens.ScreenStatePersistence
import javax.inject.Inject
import javax.inject.Singleton
import dk.talromex.presenter.navigation.BasicIntentLauncher
import dk.talromex.presenter.navigation.IntentLauncher

/**
 * Always starts a fresh task, clearing the existing one and all stored screen states, whatever
 * flags the incoming intent carries.
 */
@Singleton
class ApplicationIntentLauncher @Inject constructor(
        private val application: Application, private val screenStatePersistence: ScreenStatePersistence) : BasicIntentLauncher, IntentLauncher {

    override fun start(intent: Intent) {

        // the intent must always be get a new task
        // since it is called from an application context

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // and the existing task is cleared

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // the task is cleared
        // so we must clear the screen states

        screenStatePersistence.clear()

        // The caller's intent now carries both added flags.
        application.startActivity(intent)
    }

    /**
     * An application context cannot receive activity results, so the screen is only started.
     */
    override fun startForResult(intent: Intent, requestCode: Int) = start(intent)
}
