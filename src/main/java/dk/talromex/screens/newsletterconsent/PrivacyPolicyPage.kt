/*
 * Navigation entry for the privacy policy screen, typed to PrivacyPolicyScreenArgs, that supplies
 * the Intent targeting PrivacyPolicyActivity.
 */
package dk.talromex.screens.newsletterconsent

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

/**
 * Unlike the activity-scoped pages, this one is injected with the context bound under the
 * ApplicationContext qualifier, and that context builds its Intent.
 */
class PrivacyPolicyPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<PrivacyPolicyScreenArgs>(
    context,
    intentLauncher,
    objectMapper
) {

    override fun getBaseIntent(): Intent = Intent(context, PrivacyPolicyActivity::class.java)
}
