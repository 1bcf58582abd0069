/*
 * Navigation controller that needs no activity, feeding the application context, application
 * launcher and JSON mapper into BasicNavigationController, typed to the start-only launcher
 * interface.
 */
package dk.talromex.presenter.navigation

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext

class ApplicationNavigationController @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: ApplicationIntentLauncher,
    objectMapper: ObjectMapper
) : BasicNavigationController<BasicIntentLauncher>(context, intentLauncher, objectMapper)
