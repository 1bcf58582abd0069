/*
 * Navigation entry for the newsletter consent screen, typed to NewsletterConsentScreenArgs; its
 * only own logic is the Intent that targets NewsletterConsentActivity.
 */
package dk.talromex.screens.newsletterconsent

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class NewsletterConsentPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<NewsletterConsentScreenArgs>(
    context,
    intentLauncher,
    objectMapper
) {

    /**
     * Returns a new explicit Intent on each call, created from the activity-qualified context
     * passed to the base class.
     */
    override fun getBaseIntent(): Intent = Intent(context, NewsletterConsentActivity::class.java)
}
