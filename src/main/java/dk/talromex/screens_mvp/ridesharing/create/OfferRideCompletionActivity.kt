/*
 * Shows a confirmation placeholder for a newly offered ride, with a title, a description that
 * names the app, an illustration and a blue close button. It plugs into the generic screen
 * activity: the argument class and state type reference tell the base class which types to use,
 * and both the toolbar and the action button are turned off. The close button and the system back
 * action both end in the presenter's onClose, which owns all navigation out of this screen.
 */
package dk.talromex.screens_mvp.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityOfferRideCompletionInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenView
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenContents

/** This screen gives information about your newly created ride. */
@AndroidEntryPoint(ScreenActivity::class)
class OfferRideCompletionActivity : Hilt_OfferRideCompletionActivity<OfferRideCompletionScreenArgs, OfferRideCompletionScreenContents, ActivityOfferRideCompletionInnerContentsBinding, OfferRideCompletionPresenter, OfferRideCompletionScreenView>(), OfferRideCompletionScreenView {

    override val argsClass: Class<OfferRideCompletionScreenArgs> = OfferRideCompletionScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<OfferRideCompletionScreenContents> at runtime, which a plain Class object cannot
     * carry, so Jackson can rebuild the nested contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<OfferRideCompletionScreenContents>> =
        object : TypeReference<ScreenState<OfferRideCompletionScreenContents>>() {}
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.NONE

    /**
     * Inflates this screen's own layout into the container the base class provides.
     */
    override fun inflateInnerContentsBinding(): ActivityOfferRideCompletionInnerContentsBinding = ActivityOfferRideCompletionInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer)

    override fun showContents(contents: OfferRideCompletionScreenContents) {
        super.showContents(contents)
        with(L10n.Ride.Create.Completion) {
            // The description is filled with the app name. The null argument is passed as is. The
            // blue button is labelled close, and clicking it calls presenter::onClose.
            showPlaceholder(
                title,
                description(L10n.App.name),
                Assets.Ride.Creation.completion.drawableResId,
                null,
                AbstractButton.Color.BLUE,
                close,
                presenter::onClose
            )
        }
    }

    @Deprecated(
        "This method has been deprecated in favor of using the" +
                "\n      {@link OnBackPressedDispatcher} via {@link #getOnBackPressedDispatcher()}." +
                "\n      The OnBackPressedDispatcher controls how back button events are dispatched" +
                "\n      to one or more {@link OnBackPressedCallback} objects."
    )
    /**
     * The default back handling runs first, and then onClose also finishes the view and starts the
     * new screen stack, so back leaves through the same path as the close button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onClose()
    }

    companion object {
        private const val ENDLINE = "\n\n"
    }
}
