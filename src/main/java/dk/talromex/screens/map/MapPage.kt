/*
 * Opens the map screen by binding MapScreenArgs as the argument type of IntentScreenPage and
 * supplying an explicit Intent aimed at MapActivity.
 */
package dk.talromex.screens.map

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class MapPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<MapScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Builds a new explicit Intent on each call from the injected activity-qualified context.
     */
    override fun getBaseIntent(): Intent = Intent(context, MapActivity::class.java)
}
