/*
 * Reusable composable slots for the identity verification step: a top bar title, an alert body in
 * the theme's bodyM style, and a retake title, each taking its text from L10n.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * The TopAppBarTitleScope receiver means callers can invoke it only from within that scope.
 */
internal val identityVerificationTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit =
    { TopAppBarTitle(L10n.Rental.Contract.Steps.IdentityVerification.title) }

internal val driversLicensePictureAlertText: @Composable () -> Unit = {
    Text(
        text = L10n.Rental.Contract.Steps.IdentityVerification.DriversLicensePicture.alert,
        style = TalroMexTheme.typography.bodyM,
    )
}

internal val driversLicensePictureRetakeTitle: @Composable () -> Unit = { Title(L10n.Rental.Contract.Steps.IdentityVerification.DriversLicensePicture.retake) }
