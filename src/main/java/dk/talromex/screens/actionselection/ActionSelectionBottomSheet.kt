/*
 * A bottom sheet that lists action choices and sends the chosen one back as a fragment result. The
 * presenter builds the contents from the args. showContents puts the title into the top bar and
 * the actions into the list. A tap goes to the presenter, which calls setResult and then finish.
 */
package dk.talromex.screens.actionselection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.databinding.BottomSheetActionSelectionInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.ScreenBottomSheet::class)
class ActionSelectionBottomSheet :
    Hilt_ActionSelectionBottomSheet<ActionSelectionScreenArgs, ActionSelectionScreenContents,
            BottomSheetActionSelectionInnerContentsBinding, ActionSelectionPresenter, ActionSelectionScreenView>(),
    ActionSelectionScreenView {

    companion object {

        fun newInstance(
            args: ActionSelectionScreenArgs, objectMapper: ObjectMapper
        ): ActionSelectionBottomSheet = ActionSelectionBottomSheet().apply {
            // The args are set before the sheet is returned, so the presenter can read them when
            // it is created.
            updateArgs(args, objectMapper)
        }
    }

    /**
     * This is set in onViewCreated, and showContents reads it, so contents must not be shown
     * before the view exists.
     */
    private lateinit var adapter: ActionDescriptionsAdapter

    override val argsClass: Class<ActionSelectionScreenArgs> = ActionSelectionScreenArgs::class.java
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<ActionSelectionScreenContents>, which a plain class literal would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<ActionSelectionScreenContents>> =
        object : TypeReference<ScreenState<ActionSelectionScreenContents>>() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        innerContentsBinding.bottomSheetTopBar.closeActionListener = {
            finish()
        }
        // Clicks go to the presenter, which sets the result and closes the sheet.
        adapter = ActionDescriptionsAdapter(presenter::onActionDescriptionClicked)
        innerContentsBinding.actionDescriptionsListView.adapter = adapter
    }

    override fun setResult(requestKey: String, result: ActionSelectionScreenResult) {
        // The result is sent as a JSON string under EXTRA_RESULT, so whoever listens on requestKey
        // must read that key and parse it back into ActionSelectionScreenResult.
        setFragmentResult(
            requestKey, bundleOf(
                "EXTRA_RESULT" to objectMapper.writeValueAsString(result)
            )
        )
    }

    override fun inflateInnerContentsBinding(): BottomSheetActionSelectionInnerContentsBinding {
        // Passing true attaches the inner contents to the container as soon as they are inflated.
        return BottomSheetActionSelectionInnerContentsBinding.inflate(
            layoutInflater, fragmentBinding.innerContentsLayoutContainer, true
        )
    }

    override fun showContents(contents: ActionSelectionScreenContents) {
        super.showContents(contents)
        innerContentsBinding.bottomSheetTopBar.bind(contents.title)
        // Setting the list replaces all the actions the adapter shows.
        adapter.items = contents.actionDescriptions
    }
}
