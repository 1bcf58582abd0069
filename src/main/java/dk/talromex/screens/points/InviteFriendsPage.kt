/*
 * Opens the invite-friends screen through getBaseIntent, which targets InviteFriendsActivity.
 * shareContent builds a plain-text ACTION_SEND intent carrying a subject and body, and hands it to
 * the inherited startFromIntent.
 */
package dk.talromex.screens.points

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class InviteFriendsPage @Inject constructor(
  @ApplicationContext context: Context,
  intentLauncher: IntentLauncher,
  objectMapper: ObjectMapper,
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

  override fun getBaseIntent(): Intent = Intent(context, InviteFriendsActivity::class.java)

  /**
   * No component or class is set, only the action, the two text extras and the text/plain type.
   */
  fun shareContent(subject: String, content: String) {
    startFromIntent(
      Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, content)
        putExtra(Intent.EXTRA_SUBJECT, subject)
        type = "text/plain"
      }
    )
  }
}
