/*
 * Navigation page for editing a ride's route, typed by EditRouteScreenArgs and built on the
 * activity-qualified context.
 */
package dk.talromex.screens.ridesharing.create

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class EditRoutePage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EditRouteScreenArgs>(context, intentLauncher, objectMapper) {
    /**
     * Bare intent for EditRouteActivity; the base class receives the launcher and object mapper.
     */
    override fun getBaseIntent(): Intent = Intent(context, EditRouteActivity::class.java)
}
