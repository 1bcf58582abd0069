/*
 * Captures the full generic screen-state type so Jackson can deserialize two-factor screen
 * contents.
 */
package dk.talromex.screens.onboarding

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

internal class ScreenStateContentsTypeReference : TypeReference<ScreenState<TwoFactorAuthenticationScreenContents>>() {
}
