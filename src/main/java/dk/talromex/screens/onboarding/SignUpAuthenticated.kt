/*
 * Completes a successful sign-up. It records which sign-up path was used and starts the session.
 * It then records a login and replaces the navigation stack with the welcome flow followed by
 * phone-number verification.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.domain.model.social.SocialLogin
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs

internal suspend fun SignUpViewModel.onAuthenticated(contents: SignUpScreenContents, authenticated: LoginResult.Authenticated) {
    // A null socialLogin is tracked as a standard sign-up.
    val firebaseEvent = when (contents.socialLogin) {
        is SocialLogin.Facebook -> FirebaseEvent.SIGN_UP_FACEBOOK
        is SocialLogin.Google -> FirebaseEvent.SIGN_UP_GOOGLE
        null -> FirebaseEvent.SIGN_UP_STANDARD
    }

    firebaseEventTracker.track(event = firebaseEvent)

    // The session starts between the two tracking calls, so LOGIN is recorded after it.
    sessionManager.newLogin(authenticatedLoginResult = authenticated)

    firebaseEventTracker.track(event = FirebaseEvent.LOGIN)

    // The welcome screen comes first in the stack, with phone verification after it. The phone
    // change carries no afterAction or trackingInfo.
    val newStack: List<ScreenArgs> = listOf(WelcomeFlowScreenArgs, VerifyPhoneNumberScreenArgs(
        dk.talromex.backend.model.domain.actions.Action.ChangePhoneNumber(
        afterAction = null,
        trackingInfo = null,
    )))
    navigate(
        screenNavigation = ScreenNavigation.StartStack(
        argsList = newStack,
    )
    )
}
