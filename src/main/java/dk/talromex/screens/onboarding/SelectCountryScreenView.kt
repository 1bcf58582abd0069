/*
 * Ties the country selection view contract to its args and contents types.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenView

interface SelectCountryScreenView : ScreenView<SelectCountryScreenArgs, SelectCountryScreenContents>
