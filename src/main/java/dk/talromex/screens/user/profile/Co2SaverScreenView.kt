/*
 * View contract tying the CO2 saver screen to its args and contents.
 */
package dk.talromex.screens.user.profile

import dk.talromex.screens.ScreenView

interface Co2SaverScreenView : ScreenView<
    Co2SaverScreenArgs,
    Co2SaverScreenContents,
    >
