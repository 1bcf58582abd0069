package dk.talromex.screens.users.phone

import dk.talromex.screens.ScreenNavigation

/**
 * Opens the verification confirmation screen for the given number and finishes this screen
 */
internal suspend fun VerifyPhoneNumberViewModel.navigateToVerificationConfirmation(
        mobileCallingCode: String,
        mobile: String
) {
    // The action from this screen's args passes unchanged to the confirmation screen.
    val action = VerifyPhoneConfirmationScreenArgs(
            action = args.action,
            mobileCallingCode = mobileCallingCode,
            mobile = mobile
    )

    navigate(ScreenNavigation.Start(action))
    // Finish is sent only after Start has been sent.
    navigate(ScreenNavigation.Finish)
}
