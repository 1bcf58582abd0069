/*
 * Gives the navigation layer a page for the date-time showcase screen. It takes no screen
 * arguments and only supplies the base intent, while IntentScreenPage, given the injected launcher
 * and object mapper, performs the launch.
 */
package dk.talromex.screens.internal.datetimes

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class ShowcaseDateTimesPage @Inject constructor(
  @ApplicationContext context: Context,
  intentLauncher: IntentLauncher,
  objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {
  override fun getBaseIntent(): Intent = Intent(context, ShowcaseDateTimesActivity::class.java)
}
