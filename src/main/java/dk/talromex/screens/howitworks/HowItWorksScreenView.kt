/*
 * View contract that binds the how-it-works screen's args and contents types to ScreenView.
 */
package dk.talromex.screens.howitworks

import dk.talromex.screens.ScreenView

interface HowItWorksScreenView : ScreenView<
        HowItWorksScreenArgs,
        HowItWorksScreenContents
        >
