package dk.talromex.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * This navigation controller needs an activity so that it can handle activity results.
 */
class ActivityNavigationController(
        context: Context, intentLauncher: ActivityIntentLauncher, objectMapper: ObjectMapper)
    : FullNavigationController<ActivityIntentLauncher>(context, intentLauncher, objectMapper)
