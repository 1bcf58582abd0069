/*
 * Shows a bottom sheet telling the user the account cannot be closed yet, listing each unfinished
 * item from the args. The presenter turns args into contents, and showContents then builds one
 * text from a localized description, the numbered list and a localized request. The top bar's
 * close action ends the sheet directly, while the OK button ends it through the presenter.
 * Instances come from newInstance, which sets args on the new fragment.
 */
package dk.talromex.screens.user.settings

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.R
import dk.talromex.databinding.BottomSheetCannotCloseAccountInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toNumberedList
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ base on top of ScreenBottomSheet for injection.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenBottomSheet::class)
class CannotCloseAccountBottomSheet :
    Hilt_CannotCloseAccountBottomSheet<
        CannotCloseAccountScreenArgs,
        CannotCloseAccountScreenContents,
        BottomSheetCannotCloseAccountInnerContentsBinding,
        CannotCloseAccountPresenter,
        CannotCloseAccountScreenView
        >(), CannotCloseAccountScreenView {

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val argsClass: Class<CannotCloseAccountScreenArgs> = CannotCloseAccountScreenArgs::class.java
    override val stateTypeReference: TypeReference<ScreenState<CannotCloseAccountScreenContents>> = object : TypeReference<ScreenState<CannotCloseAccountScreenContents>>() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        innerContentsBinding.bottomSheetTopBar.bind(
            title = L10n.Settings.CloseAccount.UnfinishedBottomSheet.title,
        )
        innerContentsBinding.bottomSheetTopBar.closeActionListener = { finish() }
        innerContentsBinding.okButtonCell.setOnClickListener {
            presenter.onActionButtonClicked()
        }
    }

    // Keeps the OK cell's enabled state in step with the action button state handled by super.
    override fun updateActionButton(enabled: Boolean) {
        super.updateActionButton(enabled)
        innerContentsBinding.okButtonCell.isEnabled = enabled
    }

    override fun inflateInnerContentsBinding(): BottomSheetCannotCloseAccountInnerContentsBinding {
        // Passing true attaches the inflated layout to the container right away.
        return BottomSheetCannotCloseAccountInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )
    }

    override fun showContents(contents: CannotCloseAccountScreenContents) {
        super.showContents(contents)
        val ctx = requireContext()
        val messageBuilder = SpannableStringBuilder()
        messageBuilder.append(
            with(L10n.Settings.CloseAccount.UnfinishedBottomSheet) {
                description(L10n.App.name)
            }
        )
        // Two newlines leave an empty line between the description and the list; the same pair
        // below separates the list from the request.
        messageBuilder.append('\n')
        messageBuilder.append('\n')
        messageBuilder.append(
            contents.unfinishedDetails.toNumberedList(
                ctx.resources.getDimensionPixelSize(R.dimen.numbered_text_gap_width)
            )
        )
        messageBuilder.append('\n')
        messageBuilder.append('\n')
        messageBuilder.append(
            with(L10n.Settings.CloseAccount.UnfinishedBottomSheet) {
                request
            }
        )
        innerContentsBinding.textView.text = messageBuilder
    }

    companion object {
        /**
         * Creates the sheet and stores args through updateArgs with the given mapper before
         * returning it.
         */
        fun newInstance(args: CannotCloseAccountScreenArgs, objectMapper: ObjectMapper): CannotCloseAccountBottomSheet {
            val fragment = CannotCloseAccountBottomSheet()
            fragment.updateArgs(args, objectMapper)
            return fragment
        }
    }
}
