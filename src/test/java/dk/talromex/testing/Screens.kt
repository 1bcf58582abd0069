package dk.talromex.testing

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.navigation.ApplicationIntentLauncher
import dk.talromex.navigation.ApplicationNavigationController
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenStatePersistence
import dk.talromex.utils.logger.PreviewLogger
import org.robolectric.RuntimeEnvironment
import java.nio.file.Files

/** The intent the app's navigation registry makes for [args] (the screen's activity with its args as JSON). */
fun screenIntent(args: ScreenArgs): Intent {
    val application = RuntimeEnvironment.getApplication()
    val persistence = ScreenStatePersistence(PreviewLogger, DEFAULT_OBJECT_MAPPER, Files.createTempDirectory("screen-states"))
    return ApplicationNavigationController(application, ApplicationIntentLauncher(application, persistence), DEFAULT_OBJECT_MAPPER)
        .createScreenIntent(args)
}

/** Opens the screen for [args] as the registry starts it. */
fun launchScreen(args: ScreenArgs): ActivityScenario<Activity> = ActivityScenario.launch(screenIntent(args))
