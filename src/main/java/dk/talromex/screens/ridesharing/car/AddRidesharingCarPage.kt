/*
 * Navigation page for adding a car in ridesharing. It is typed by AddRidesharingCarScreenArgs and
 * hands the context, launcher and object mapper to IntentScreenPage.
 */
package dk.talromex.screens.ridesharing.car

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class AddRidesharingCarPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<AddRidesharingCarScreenArgs>(context, intentLauncher, objectMapper) {
    /**
     * Targets AddRidesharingCarActivity; this override is the only behaviour the page adds.
     */
    override fun getBaseIntent(): Intent = Intent(context, AddRidesharingCarActivity::class.java)
}
