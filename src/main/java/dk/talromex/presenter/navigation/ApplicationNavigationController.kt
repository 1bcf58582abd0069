package dk.talromex.presenter.navigation

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Typed to BasicIntentLauncher, so the base sees a launcher offering only start.
 */
class ApplicationNavigationController(
    context: Context,
    intentLauncher: ApplicationIntentLauncher,
    objectMapper: ObjectMapper
) : BasicNavigationController<BasicIntentLauncher>(context, intentLauncher, objectMapper)
