/*
 * Presenter for a single step page. It needs no loading, because the step arrives complete in its
 * args. The state is set straight to Updated when the presenter is created.
 */
package dk.talromex.screens.howitworks

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class HowItWorksStepPresenter @Inject constructor() : ScreenPresenter<
        HowItWorksStepScreenArgs,
        HowItWorksStepScreenContents,
        HowItWorksStepScreenView
        >() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Because the state is Updated from the start, no loading or failure state ever occurs for
        // a step page.
        state = ScreenState.ScreenStateWithContents.Updated(
            contents = HowItWorksStepScreenContents(
                howItWorksStep = args.howItWorksStep
            )
        )
    }

    override fun onActionButtonClicked() {
    }
}
