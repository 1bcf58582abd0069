/*
 * Builds the about screen's top bar title and its icon and title pieces for the privacy policy,
 * terms, acknowledgements and consent entries as composable lambdas, so a screen can pass them
 * into slots instead of composing them inline. Icons are BoxScope extensions and titles are
 * ColumnScope extensions, so each must be invoked inside a Box or Column slot. Each text comes
 * from L10n, and each icon loads its drawable through an Assets resource id.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

/*
 * Global constants for composables in AboutActivity
 */
internal val aboutTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(
		text = L10n.Account.about
	)
}

/**
 * Reuses the privacy policy title string as the content description, so screen readers announce
 * the same text shown next to it; the tint recolours the drawable with the theme's gray
 * foreground.
 */
internal val privacyPolicyIcon: @Composable BoxScope.() -> Unit = {
    Image(
		painter = painterResource(Assets.Account.privacyPolicy.drawableResId),
		contentDescription = L10n.Account.PrivacyPolicy.title,
		colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
	)
}

internal val privacyPolicyTitle: @Composable ColumnScope.() -> Unit = {
    Title(
		text = L10n.Account.PrivacyPolicy.title
	)
}

/**
 * A null content description marks this image as decorative for accessibility services.
 */
internal val termsIcon: @Composable BoxScope.() -> Unit = {
    Image(
		painter = painterResource(Assets.Account.terms.drawableResId),
		contentDescription = null,
		colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
	)
}

internal val termsTitle: @Composable ColumnScope.() -> Unit = {
    Title(
		text = L10n.Account.Terms.title
	)
}

/**
 * Reads the same acknowledgements string that acknowledgementsTitle displays.
 */
internal val acknowledgementsIcon: @Composable BoxScope.() -> Unit = {
    Image(
		painter = painterResource(Assets.Account.acknowledgements.drawableResId),
		contentDescription = L10n.Account.acknowledgements,
		colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
	)
}

internal val acknowledgementsTitle: @Composable ColumnScope.() -> Unit = {
    Title(
		text = L10n.Account.acknowledgements
	)
}

/**
 * Same pattern as the other icons, with the consent string doubling as content description.
 */
internal val consentIcon: @Composable BoxScope.() -> Unit = {
    Image(
		painter = painterResource(Assets.Account.consent.drawableResId),
		contentDescription = L10n.Account.consent,
		colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
	)
}

internal val consentTitle: @Composable ColumnScope.() -> Unit = {
    Title(
		text = L10n.Account.consent
	)
}
