/*
 * Opens the points overview: getBaseIntent points at PointsOverviewActivity, and launching is left
 * to IntentScreenPage. It is injected with an activity-qualified context, while InviteFriendsPage
 * takes the application context.
 */
package dk.talromex.screens.points

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class PointsOverviewPage @Inject constructor(
  @ActivityContext context: Context,
  intentLauncher: IntentLauncher,
  objectMapper: ObjectMapper,
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

  override fun getBaseIntent(): Intent = Intent(context, PointsOverviewActivity::class.java)
}
