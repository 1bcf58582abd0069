/*
 * Shows the last screen of the ride-offer flow as a full-screen placeholder, with no toolbar and
 * no action button. The placeholder has a title, a description that includes the app name, an
 * illustration and a green close button. Both the back press and that button call the presenter's
 * onClose. Leaving the screen therefore always takes the same path, which rebuilds navigation and
 * clears the draft.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityOfferRideCompletionInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class OfferRideCompletionActivity :
    Hilt_OfferRideCompletionActivity<
        OfferRideCompletionScreenArgs,
        OfferRideCompletionScreenContents,
        ActivityOfferRideCompletionInnerContentsBinding,
        OfferRideCompletionPresenter,
        OfferRideCompletionScreenView
        >(),
    OfferRideCompletionScreenView {

    override val argsClass: Class<OfferRideCompletionScreenArgs> = OfferRideCompletionScreenArgs::class.java

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.NONE

    // The anonymous TypeReference subclass keeps the full generic type
    // ScreenState<OfferRideCompletionScreenContents> at runtime, so Jackson can rebuild the saved
    // state; a plain Class object would lose the type argument.
    override val stateTypeReference: TypeReference<ScreenState<OfferRideCompletionScreenContents>> = object : TypeReference<ScreenState<OfferRideCompletionScreenContents>>() {}

    override fun onBackPressed() {
        // Back does not just finish this activity. It goes through onClose, so the user lands on
        // the rides tab, or on the ride's details, instead of an earlier creation step.
        presenter.onClose()
    }

    // region View
    override fun inflateInnerContentsBinding(): ActivityOfferRideCompletionInnerContentsBinding {
        return ActivityOfferRideCompletionInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer)
    }

    override fun showContents(contents: OfferRideCompletionScreenContents) {
        super.showContents(contents)

        // run resolves title, description and close against the completion strings, so only the
        // app name has to be passed in explicitly.
        L10n.Ride.Create.Completion.run {
            showPlaceholder(
                title,
                description(L10n.App.name),
                Assets.Ride.Creation.completion.drawableResId,
                null,
                AbstractButton.Color.GREEN,
                close,
                presenter::onClose
            )
        }
    }

    companion object {
        private const val ENDLINE = "\n\n"
    }
    // endregion
}
