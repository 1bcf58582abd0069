/*
 * Opens the user ratings screen: an injected page object that pairs UserRatingsScreenArgs with an
 * explicit Intent for UserRatingsActivity, and hands the context, launcher and mapper to
 * IntentScreenPage.
 */
package dk.talromex.screens.ratings

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class UserRatingsPage @Inject constructor(@ActivityContext context: Context,
                      intentLauncher: IntentLauncher,
                      objectMapper: ObjectMapper)
    : IntentScreenPage<UserRatingsScreenArgs>(context, intentLauncher, objectMapper) {

  /**
   * Explicit intent that names the activity class directly.
   */
  override fun getBaseIntent() = Intent(context, UserRatingsActivity::class.java)
}
