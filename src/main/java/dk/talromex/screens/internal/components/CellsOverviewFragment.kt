/*
 * Shows a menu of cell component demos, where each row opens its own demo destination through the
 * Navigation component. Hilt generates the Hilt_ base class, which extends the BoundFragment named
 * in the annotation. That base receives the binding from inflateFragmentBinding and exposes it as
 * fragmentBinding. onViewCreated then attaches one click listener per row, and each listener
 * navigates to a fixed destination id in the navigation graph.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.FragmentCellsOverviewBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class CellsOverviewFragment : Hilt_CellsOverviewFragment<FragmentCellsOverviewBinding>() {
    /**
     * Passing false returns the inflated root without adding it to container; container only
     * supplies layout parameters for the root view.
     */
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentCellsOverviewBinding =
        FragmentCellsOverviewBinding.inflate(layoutInflater, container, false)

    /**
     * The base onViewCreated runs first, before fragmentBinding is read below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findNavController() is resolved on each tap, not cached. navigate throws
        // IllegalArgumentException if the id is neither an action nor a destination reachable from
        // the current graph. For example, a row whose destination id was removed from the graph
        // would crash on its first tap, not when this screen opens.
        fragmentBinding.openBaseComponentsCell.setOnClickListener { findNavController().navigate(R.id.baseCellsFragment) }
        fragmentBinding.openButtonComponentsCell.setOnClickListener { findNavController().navigate(R.id.buttonCellFragment) }
        fragmentBinding.openCheckboxComponentsCell.setOnClickListener { findNavController().navigate(R.id.checkboxCellFragment) }
        fragmentBinding.openRadioComponentsCell.setOnClickListener { findNavController().navigate(R.id.radioCellFragment) }
        fragmentBinding.openFormComponentsCell.setOnClickListener { findNavController().navigate(R.id.formCellFragment) }
        fragmentBinding.openFormInfoComponentsCell.setOnClickListener { findNavController().navigate(R.id.formInfoCellFragment) }
        fragmentBinding.openIconTopComponentsCell.setOnClickListener { findNavController().navigate(R.id.iconTopCellFragment) }
        fragmentBinding.openInputTextComponentsCell.setOnClickListener { findNavController().navigate(R.id.inputTextCellFragment) }
        fragmentBinding.openLabelRightComponentsCell.setOnClickListener { findNavController().navigate(R.id.labelRightCellFragment) }
        fragmentBinding.openNoticeComponentsCell.setOnClickListener { findNavController().navigate(R.id.noticeCellFragment) }
        fragmentBinding.openPriceRightComponentsCell.setOnClickListener { findNavController().navigate(R.id.priceRightCellFragment) }
        fragmentBinding.openSliderComponentsCell.setOnClickListener { findNavController().navigate(R.id.sliderCellFragment) }
        fragmentBinding.openStepperComponentsCell.setOnClickListener { findNavController().navigate(R.id.stepperCellFragment) }
        fragmentBinding.openSubtitleUserComponentsCell.setOnClickListener { findNavController().navigate(R.id.subtitleUserCellFragment) }
        fragmentBinding.openSwitchComponentsCell.setOnClickListener { findNavController().navigate(R.id.switchCellFragment) }
        fragmentBinding.openTextAreaComponentsCell.setOnClickListener { findNavController().navigate(R.id.textAreaCellFragment) }
        fragmentBinding.openTextComponentsCell.setOnClickListener { findNavController().navigate(R.id.textCellFragment) }
        fragmentBinding.openUserComponentsCell.setOnClickListener { findNavController().navigate(R.id.userCellFragment) }
    }
}
