package dk.talromex.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Basic controller only: without an activity it cannot receive activity results.
 */
class ApplicationNavigationController(
        context: Context, intentLauncher: ApplicationIntentLauncher, objectMapper: ObjectMapper)
    : BasicNavigationController<BasicIntentLauncher>(context, intentLauncher, objectMapper)
