/*
 * Drives a bottom sheet screen through scripted state sequences picked by the type in its args, to
 * demonstrate loading, content and error states. Each time the lifecycle resumes, it launches a
 * coroutine in the presenter scope that either sets the state once or steps through several states
 * with one-second pauses between them. The contents it publishes carry a type back to the view, so
 * the view can tell which variant to render.
 */
package dk.talromex.screens.internal.components

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class ShowcaseScreenBottomSheetPresenter @Inject constructor() : ScreenPresenter<ShowcaseScreenBottomSheetScreenArgs, ShowcaseScreenBottomSheetScreenContents, ShowcaseScreenBottomSheetScreenView>() {
    /**
     * Empty on purpose for this screen: clicking the action button changes no state.
     */
    override fun onActionButtonClicked() {}

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Running in the presenter's coroutine scope lets the delays below suspend instead of
        // blocking the lifecycle callback.
        presenterCoroutineScope.launch {
            when(args.type) {
                // No assignment here, so the screen keeps whatever state it already had when it
                // resumed.
                ShowcaseScreenBottomSheetScreenArgs.Type.ALWAYS_LOADING -> Unit
                ShowcaseScreenBottomSheetScreenArgs.Type.CONTENT, ShowcaseScreenBottomSheetScreenArgs.Type.CONTENT_PLACEHOLDER -> {
                    state = ScreenState.ScreenStateWithContents.Updated(contents = ShowcaseScreenBottomSheetScreenContents(type = args.type))
                }
                ShowcaseScreenBottomSheetScreenArgs.Type.CONTENT_DELAYED -> {
                    // Loading is shown first so the content arrives one second (1000 ms) later.
                    state = ScreenState.Loading()
                    delay(TRANSITION_DELAY_IN_MILLIS)
                    state = ScreenState.ScreenStateWithContents.Updated(contents = ShowcaseScreenBottomSheetScreenContents(type = args.type))
                }
                ShowcaseScreenBottomSheetScreenArgs.Type.ERROR_PLACEHOLDER -> {
                    state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
                }
                ShowcaseScreenBottomSheetScreenArgs.Type.MULTIPLE_TRANSITIONS -> {
                    // Cycles through loading, failed, loading and finally content
                    state = ScreenState.Loading()
                    delay(TRANSITION_DELAY_IN_MILLIS)
                    state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
                    delay(TRANSITION_DELAY_IN_MILLIS)
                    state = ScreenState.Loading()
                    delay(TRANSITION_DELAY_IN_MILLIS)
                    // Contents use CONTENT instead of args.type, so the view renders the plain
                    // content variant at the end of the sequence.
                    state = ScreenState.ScreenStateWithContents.Updated(contents = ShowcaseScreenBottomSheetScreenContents(type = ShowcaseScreenBottomSheetScreenArgs.Type.CONTENT))
                }
            }
        }
    }

    companion object {
        /**
         * The pause used between every scripted state change.
         */
        private const val TRANSITION_DELAY_IN_MILLIS = 1000L
    }
}
