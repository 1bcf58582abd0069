/*
 * Lists cell component demos and opens each one in the enclosing navigation graph when its row is
 * tapped. The base fragment gets the binding through inflateFragmentBinding, and onViewCreated
 * wires each listed row to one destination id. No state is kept between taps.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dk.talromex.AppResources
import dk.talromex.databinding.FragmentCellsOverviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
internal class CellsOverviewFragment : Hilt_CellsOverviewFragment<FragmentCellsOverviewBinding>() {

    /**
     * With false, the inflated view is not attached to the container here, as fragment views
     * require, because the fragment framework attaches the returned view itself.
     */
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentCellsOverviewBinding =
        FragmentCellsOverviewBinding.inflate(layoutInflater, container, false)

    /**
     * The listeners are set after super.onViewCreated and set again whenever the view is
     * recreated, since onViewCreated runs for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row maps to exactly one destination id, so adding a demo takes a row in the layout,
        // a destination in the graph and a listener here.
        fragmentBinding.openBaseComponentsCell.setOnClickListener {
            // findNavController is resolved at tap time from this fragment's host, and navigate
            // pushes the destination onto the back stack. It throws IllegalArgumentException if
            // the id is unknown to the current graph.
            findNavController().navigate(AppResources.id.baseCellsFragment)
        }
        fragmentBinding.openButtonComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.buttonCellFragment)
        }
        fragmentBinding.openCheckboxComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.checkboxCellFragment)
        }
        fragmentBinding.openRadioComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.radioCellFragment)
        }
        fragmentBinding.openFormComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.formCellFragment)
        }
        fragmentBinding.openFormInfoComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.formInfoCellFragment)
        }
        fragmentBinding.openIconTopComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.iconTopCellFragment)
        }
        fragmentBinding.openInputTextComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.inputTextCellFragment)
        }
        fragmentBinding.openLabelRightComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.labelRightCellFragment)
        }
        fragmentBinding.openNoticeComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.noticeCellFragment)
        }
        fragmentBinding.openPriceRightComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.priceRightCellFragment)
        }
        fragmentBinding.openStepperComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.stepperCellFragment)
        }
        fragmentBinding.openSubtitleUserComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.subtitleUserCellFragment)
        }
        fragmentBinding.openSwitchComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.switchCellFragment)
        }
        fragmentBinding.openTextAreaComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.textAreaCellFragment)
        }
        fragmentBinding.openTextComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.textCellFragment)
        }
        fragmentBinding.openUserComponentsCell.setOnClickListener {
            findNavController().navigate(AppResources.id.userCellFragment)
        }
    }
}
