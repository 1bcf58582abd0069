package dk.talromex.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ActivityScenario
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import dk.talromex.screens.onboarding.SignUpActivity
import dk.talromex.screens.onboarding.WelcomeFlowActivity
import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.createScreenComposeRule
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * Signing in with Facebook and Google. Facebook: the SDK starts its log-in screen; the test answers in its place with the access
 * token Facebook would hand back. Google: the device's credential service answers with the account's ID token
 * ([GoogleAccountOnDevice]). The app checks the token with the backend (facebook_check, google_check), then signs in
 * (sessions/facebook, sessions/google) or, for a new Facebook user, completes the sign-up with the missing country (POST
 * users with facebook_token).
 */
@RunWith(TalroMexTestRunner::class)
@Config(shadows = [GoogleAccountOnDevice::class])
class SocialSignInTest {

    @get:Rule
    val compose = createScreenComposeRule()

    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    /** A Facebook account as the stand-in's social profile for [token] (what the Graph API would tell the backend). */
    private fun facebookAccount(token: String, email: String) = Backend.stub(
        "POST", "social",
        DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("provider" to "facebook", "token" to token, "email" to email, "first_name" to "Frida", "last_name" to "Book")),
    )

    /** Taps "continue with Facebook" and answers the Facebook log-in screen with [token], granting the asked permissions. */
    private fun ActivityScenario<Activity>.logInWithFacebook(token: String) {
        compose.clickText(L10n.Onboarding.Button.continueFacebook)
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        compose.awaitUntil { onActivity { asked = shadowOf(it).nextStartedActivityForResult }; asked != null }
        assertEquals(FacebookActivity::class.java.name, asked!!.intent.component?.className)
        assertEquals(FacebookActivity::class.java.name, compose.awaitStartedActivity().className()) // the same start, as the app saw it
        val request = asked!!.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val accessToken = AccessToken(
            token, FacebookSdk.getApplicationId(), "fb-user-$token", request.permissions, null, null, null, null, null, null,
        )
        val answer = Intent().putExtras(Bundle().apply { putParcelable(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken)) })
        onActivity { shadowOf(it).receiveResult(asked!!.intent, Activity.RESULT_OK, answer) }
    }

    @Test
    fun knownFacebookUserIsSignedInAndMainOpens() {
        val token = "fb-${UUID.randomUUID()}"
        val email = SignIn.newEmail()
        Backend.stub("POST", "seed", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("users" to listOf(mapOf(
            "email" to email, "first_name" to "Frida", "last_name" to "Book", "country" to "DK", "newsletter_consent" to true, "facebook_id" to token,
        )))))
        facebookAccount(token, email)

        val next = launchScreen(OnboardingScreenArgs(null)).use {
            it.logInWithFacebook(token)
            compose.awaitStartedActivity()
        }
        assertEquals(MainActivity::class.java.name, next.className())
        assertEquals(email, SignIn.signedInEmail())
    }

    @Test
    fun knownGoogleUserIsSignedInAndMainOpens() {
        val idToken = "google-${UUID.randomUUID()}"
        val email = SignIn.newEmail()
        Backend.stub("POST", "seed", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("users" to listOf(mapOf(
            "email" to email, "first_name" to "Gita", "last_name" to "Gull", "country" to "DK", "newsletter_consent" to true, "google_id" to idToken,
        )))))
        GoogleAccountOnDevice.account = email to idToken

        val next = launchScreen(OnboardingScreenArgs(null)).use {
            compose.clickText(L10n.Onboarding.Button.continueGoogle)
            compose.awaitStartedActivity()
        }
        assertEquals(MainActivity::class.java.name, next.className())
        assertEquals(email, SignIn.signedInEmail())
    }

    @Test
    fun newFacebookUserCompletesSignUpWithCountry() {
        val token = "fb-${UUID.randomUUID()}"
        val email = SignIn.newEmail()
        facebookAccount(token, email)

        val toSignUp = launchScreen(OnboardingScreenArgs(null)).use {
            it.logInWithFacebook(token)
            compose.awaitStartedActivity()
        }
        assertEquals(SignUpActivity::class.java.name, toSignUp.className())
        val started = ActivityScenario.launch<Activity>(toSignUp).use {
            // name and e-mail come from Facebook; no password: the country is all that is asked
            compose.awaitText(L10n.Signup.asEmail(email))
            compose.clickText("Danmark")
            compose.clickText("Eesti")
            compose.printScreen()
            compose.clickText(L10n.Signup.cta)
            listOf(compose.awaitStartedActivity(), compose.awaitStartedActivity())
        }
        assertEquals(setOf(WelcomeFlowActivity::class.java.name, VerifyPhoneNumberActivity::class.java.name), started.map(Intent::className).toSet())

        // the stand-in holds the account under the Facebook token: signing in with it gives the same user
        val login: Map<String, Any?> = Backend.data(Backend.call("POST", "/api/v2/sessions/facebook", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("access_token" to token))))
        assertEquals("EE", ((login["user"] as Map<*, *>)["country"] as Map<*, *>)["code"])
        assertEquals(email, SignIn.signedInEmail())
    }
}
