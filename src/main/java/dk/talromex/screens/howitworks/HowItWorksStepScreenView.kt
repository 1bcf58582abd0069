/*
 * View contract that binds the step page's args and contents to ScreenView.
 */
package dk.talromex.screens.howitworks

import dk.talromex.screens.ScreenView

interface HowItWorksStepScreenView : ScreenView<
        HowItWorksStepScreenArgs,
        HowItWorksStepScreenContents
        >
