/*
 * Bottom sheet that demonstrates ScreenBottomSheet states, choosing what to render from the args
 * Type value carried in its contents. Content types fill a text cell with a random number of
 * numbered lines. The placeholder type shows a placeholder with a call to action. The loading,
 * transition and error types add nothing beyond what super.showContents does. newInstance builds
 * the sheet and passes its args and ObjectMapper to updateArgs before returning it.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.BottomSheetScreenBinding
import dk.talromex.databinding.BottomSheetShowcaseScreenBottomSheetInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import kotlin.Unit
import kotlin.random.Random

@AndroidEntryPoint(dk.talromex.screens.ScreenBottomSheet::class)
internal class ShowcaseScreenBottomSheetBottomSheet : Hilt_ShowcaseScreenBottomSheetBottomSheet<
        ShowcaseScreenBottomSheetScreenArgs,
        ShowcaseScreenBottomSheetScreenContents,
        BottomSheetShowcaseScreenBottomSheetInnerContentsBinding,
        ShowcaseScreenBottomSheetPresenter,
        ShowcaseScreenBottomSheetScreenView>(), ShowcaseScreenBottomSheetScreenView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set each time the view is created, so a recreated view gets it again.
        fragmentBinding.actionButton.setTitle(ACTION_TITLE)
    }

    /**
     * The inner layout is attached directly into the container of the outer sheet binding.
     */
    override fun inflateInnerContentsBinding(): BottomSheetShowcaseScreenBottomSheetInnerContentsBinding =
        BottomSheetShowcaseScreenBottomSheetInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)

    override val argsClass: Class<ShowcaseScreenBottomSheetScreenArgs>
        get() = ShowcaseScreenBottomSheetScreenArgs::class.java

    override fun showContents(contents: ShowcaseScreenBottomSheetScreenContents) {
        super.showContents(contents)
        // Every Type value is listed, and each branch either renders something or does nothing.
        when (contents.type) {
            ShowcaseScreenBottomSheetScreenArgs.Type.CONTENT,
            ShowcaseScreenBottomSheetScreenArgs.Type.CONTENT_DELAYED -> {
                innerContentsBinding.titleNoBackgroundTextView.text = "Use no content background for rounder corners to work"
                val texts = contents.type.name
                // nextInt's upper bound is exclusive, so count ranges from 1 to 49. For example,
                // CONTENT with a count of 3 gives "CONTENT 1\nCONTENT 2\nCONTENT 3".
                val count = Random.nextInt(1, 50)
                innerContentsBinding.textCell.text = (1..count).joinToString("\n") { "$texts $it" }
            }
            ShowcaseScreenBottomSheetScreenArgs.Type.CONTENT_PLACEHOLDER -> {
                // The enum name is reused as the title and CTA label, so for CONTENT_PLACEHOLDER a
                // tap shows "CONTENT_PLACEHOLDER action clicked".
                showPlaceholder(
                    title = contents.type.name,
                    description = L10n.Error.unknown,
                    illustrationResId = Assets.EmptyState.error.drawableResId,
                    illustrationTintColorRes = null,
                    ctaColor = AbstractButton.Color.GREEN,
                    ctaTitle = "${contents.type.name} action",
                    ctaListener = { showMessage("${contents.type.name} action clicked") })
            }
            // For these types nothing is drawn here beyond what the super call has already done.
            ShowcaseScreenBottomSheetScreenArgs.Type.ALWAYS_LOADING,
            ShowcaseScreenBottomSheetScreenArgs.Type.MULTIPLE_TRANSITIONS,
            ShowcaseScreenBottomSheetScreenArgs.Type.ERROR_PLACEHOLDER -> Unit
        }
    }

    /**
     * The anonymous subclass keeps the generic contents type for Jackson, which erasure would
     * otherwise lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<ShowcaseScreenBottomSheetScreenContents>> =
        object : TypeReference<ScreenState<ShowcaseScreenBottomSheetScreenContents>>() {}

    companion object {
        private const val ACTION_TITLE = "Action Button"
        fun newInstance(
            args: ShowcaseScreenBottomSheetScreenArgs,
            objectMapper: ObjectMapper
        ) = ShowcaseScreenBottomSheetBottomSheet().apply {
            // The args are stored through the given ObjectMapper before the instance is returned,
            // so they are in place before the fragment is shown.
            updateArgs(args, objectMapper)
        }
    }
}
