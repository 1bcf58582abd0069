/*
 * Shows CO2 saver profile data as a modal screen. When the presenter's contents arrive, it fills a
 * placeholder from the profile's detail texts and routes the green action button back to the
 * presenter, which opens the FAQ page.
 */
package dk.talromex.screens.user.profile

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.view.utils.Assets
import dk.talromex.databinding.ActivityCo2SaverInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_Co2SaverActivity on top of ScreenActivity, and this class extends that
 * generated base to get injection.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class Co2SaverActivity :
    Hilt_Co2SaverActivity<
        Co2SaverScreenArgs,
        Co2SaverScreenContents,
        ActivityCo2SaverInnerContentsBinding,
        Co2SaverPresenter,
        Co2SaverScreenView
        >(), Co2SaverScreenView {

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override val argsClass: Class<Co2SaverScreenArgs> = Co2SaverScreenArgs::class.java
    // The anonymous subclass keeps the generic argument at runtime, so Jackson can read the state
    // with its Co2SaverScreenContents type.
    override val stateTypeReference: TypeReference<ScreenState<Co2SaverScreenContents>> = object : TypeReference<ScreenState<Co2SaverScreenContents>>() {}

    override fun inflateInnerContentsBinding(): ActivityCo2SaverInnerContentsBinding {
        return ActivityCo2SaverInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer)
    }

    override fun showContents(contents: Co2SaverScreenContents) {
        super.showContents(contents)
        with(contents.co2Saver.detailTexts) {
            // Paragraphs are joined with one blank line between them: ["A", "B"] becomes "A\n\nB",
            // and an empty list gives an empty text.
            showPlaceholder(
                title,
                descriptionParagraphs.joinToString(separator = "\n\n"),
                Assets.Profile.treeHuggerIllustration.drawableResId,
                null,
                AbstractButton.Color.GREEN,
                L10n.Profile.Co2Saver.actionTitle,
            ) {
                presenter.onActionButtonClicked()
            }
        }
    }
}
