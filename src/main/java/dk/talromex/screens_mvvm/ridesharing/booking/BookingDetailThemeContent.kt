/*
 * Reads the dark mode feature flag and wraps the booking detail scaffold in the app theme with
 * that setting.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import androidx.compose.runtime.Composable

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider

/** Applies the app theme around the booking detail scaffold. */
internal class BookingDetailThemeContent(private val activity: BookingDetailActivity) {

    @Composable
    operator fun invoke() {
        // The flag is read again on each recomposition, not cached here.
        TalroMexTheme(darkTheme = FeatureFlagProvider.getDarkModeEnabled()) {
            BookingDetailScaffoldContent(activity = activity)()
        }
    }
}
