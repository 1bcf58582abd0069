/*
 * Picks and launches the first screen after login from pending state held on this singleton: a
 * newsletter consent modal, a deep link, a push notification, or the plain main screen. Callers
 * set the three properties and then call open(). A pending consent modal is always shown first and
 * alone. Otherwise exactly one of the other destinations opens and all pending state is cleared.
 */
package dk.talromex.domain.usecase

import io.ktor.http.Url
import android.content.Intent
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.navigation.ApplicationIntentLauncher
import dk.talromex.navigation.ApplicationNavigationController
import dk.talromex.navigation.NotificationPage
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenInitialLoggedInScreenInteractor @Inject constructor(
    private val intentLauncher: ApplicationIntentLauncher,
    private val navigationController: ApplicationNavigationController,
    private val notificationPage: NotificationPage
) {
    /**
     * These values live on the shared singleton, so a value set by one caller is read by whoever
     * calls open() next.
     */
    var deepLinkUrl: Url? = null
    var pushNotification: PushNotification? = null
    var newsletterConsentModalType: NewsletterConsentModalType? = null

    init {
        reset()
    }

    fun open() {
        open(deepLinkUrl, pushNotification, newsletterConsentModalType)
    }

    private fun open(
        deepLinkUrl: Url?,
        pushNotification: PushNotification?,
        newsletterConsentModalType: NewsletterConsentModalType?
    ) {
        if (newsletterConsentModalType != null) {
            navigationController.startScreen(
                PrivacyPolicyScreenArgs(
                    newsletterConsentModalType
                )
            )
            // Only the consent modal is consumed; any pending deep link or push stays for the next open()
            this.newsletterConsentModalType = null
        } else {
            when {
                // A deep link beats a push notification: if both are set, only the deep link is
                // used, and reset() below drops the push.
                deepLinkUrl != null -> {
                    val mainIntent = navigationController.createScreenIntent(
                        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                            deepLinkUrl = deepLinkUrl
                        )
                    )
                    // NEW_TASK with CLEAR_TASK starts the main screen in a fresh task, removing
                    // any activities already in that task.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intentLauncher.start(mainIntent)
                }
                pushNotification != null -> {
                    notificationPage.go(pushNotification)
                }
                else -> {
                    val mainIntent =
                        navigationController.createScreenIntent(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intentLauncher.start(mainIntent)
                }
            }

            reset()
        }
    }

    /**
     * Clears all three pending values, and open() calls it after every destination except the
     * consent modal.
     */
    fun reset() {
        deepLinkUrl = null
        pushNotification = null
        newsletterConsentModalType = null
    }
}
