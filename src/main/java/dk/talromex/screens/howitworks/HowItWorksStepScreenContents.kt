/*
 * Contents for a step page, wrapping the step that is shown.
 */
package dk.talromex.screens.howitworks

data class HowItWorksStepScreenContents(
    val howItWorksStep: HowItWorksStep
)
