/*
 * Shows a list of flexibility values in a bottom sheet. newInstance passes the current value in as
 * an Int argument, and setupArgs copies it into the presenter together with the caller's listener.
 * After the view is created, the adapter sends row taps to the presenter's change handler. The
 * presenter then calls showContents with the values and the selection. showContents only updates
 * the adapter, so onViewCreated must have run first.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetFlexibilityInnerContentsBinding
import dk.talromex.presenter.FlexibilityBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.FlexibilitiesAdapter
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint(BottomSheet::class)
class FlexibilityBottomSheet :
    Hilt_FlexibilityBottomSheet<BottomSheetFlexibilityInnerContentsBinding, FlexibilityBottomSheetPresenter, FlexibilityBottomSheetPresenter.View>(),
    FlexibilityBottomSheetPresenter.View
{
    // Should be assigned before setupArgs runs, which copies it into the presenter; if it is not
    // (for example after the system recreates the sheet), changes are not reported.
    var flexibilityChangedListener: (Int) -> Unit = {}

    private lateinit var adapter: FlexibilitiesAdapter

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Taps are handled by the presenter, which is given flexibilityChangedListener in
        // setupArgs, not by the sheet itself.
        adapter = FlexibilitiesAdapter(presenter::onFlexibilityChanged)

        innerContentsBinding.flexibilitiesListView.adapter = adapter
    }

    override fun setupArgs()
    {
        super.setupArgs()

        with(requireArguments())
        {
            // Read back as a boxed value. If the argument is absent, casting null to Int throws.
            presenter.selectedFlexibility = get(ARG_SELECTED_FLEXIBILITY) as Int
            presenter.flexibilityChangedListener = flexibilityChangedListener
        }
    }

    override fun showContents(flexibilities: List<Int>, selectedFlexibility: Int)
    {
        // The adapter is lateinit, so this throws if the presenter calls showContents before
        // onViewCreated.
        adapter.flexibilities = flexibilities
        adapter.selectedFlexibility = selectedFlexibility
    }

    override fun inflateInnerContentsBinding() =
        BottomSheetFlexibilityInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )

    companion object
    {
        private const val ARG_SELECTED_FLEXIBILITY = "ARG_SELECTED_FLEXIBILITY"

        fun newInstance(selectedFlexibility: Int) =
            FlexibilityBottomSheet().apply {
                arguments = prepareArgs(selectedFlexibility)
            }

        private fun prepareArgs(selectedFlexibility: Int) =
            prepareArgs(
                title = L10n.Rideagent.Create.flexibility
            ).apply()
            {
                // Stored with putInt, so the Int cast in setupArgs matches.
                putInt(ARG_SELECTED_FLEXIBILITY, selectedFlexibility)
            }
    }
}
