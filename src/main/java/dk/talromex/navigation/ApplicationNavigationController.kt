/*
 * Passes the application context and ApplicationIntentLauncher to BasicNavigationController; that
 * launcher flags every intent as new-task and clear-task and clears saved screen states before
 * starting it.
 */
package dk.talromex.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.BasicIntentLauncher

class ApplicationNavigationController @Inject constructor(
        @ApplicationContext context: Context, intentLauncher: ApplicationIntentLauncher, objectMapper: ObjectMapper)
    : BasicNavigationController<BasicIntentLauncher>(context, intentLauncher, objectMapper)
