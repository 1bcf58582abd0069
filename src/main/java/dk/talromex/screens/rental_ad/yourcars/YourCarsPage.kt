/*
 * Navigation page that opens YourCarsActivity, a screen that takes no arguments.
 */
package dk.talromex.screens.rental_ad.yourcars

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

/**
 * The intent is built from an activity-scoped context, as the qualifier requests.
 */
class YourCarsPage @Inject constructor(
        @ActivityContext
        context: Context,
        intentLauncher: IntentLauncher,
        objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {
    override fun getBaseIntent(): Intent = Intent(context, YourCarsActivity::class.java)
    /**
     * A shortcut that launches with the EmptyScreenArgs object, so callers don't have to pass any
     * arguments.
     */
    fun go() = go(EmptyScreenArgs)
}
