/*
 * Shows a single sample button cell from its layout and gives it an empty click listener.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentButtonCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class ButtonCellFragment : Hilt_ButtonCellFragment<FragmentButtonCellBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener alone makes the cell clickable, so it reacts to touches with no action
        // behind them.
        fragmentBinding.buttonCell.setOnClickListener {
        }
    }

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentButtonCellBinding {
        return FragmentButtonCellBinding.inflate(layoutInflater, container, false)
    }
}
