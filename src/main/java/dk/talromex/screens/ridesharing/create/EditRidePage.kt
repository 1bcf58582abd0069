/*
 * Navigation page for editing a ride, typed by EditRideScreenArgs, with the context, launcher and
 * object mapper passed unchanged to IntentScreenPage.
 */
package dk.talromex.screens.ridesharing.create

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class EditRidePage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EditRideScreenArgs>(context, intentLauncher, objectMapper) {
    /**
     * Targets EditRideActivity; this is the only override the page supplies.
     */
    override fun getBaseIntent(): Intent = Intent(context, EditRideActivity::class.java)
}
