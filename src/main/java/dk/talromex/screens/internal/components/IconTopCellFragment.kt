/*
 * Shows the icon-top cell demo. The layout is inflated through the BoundFragment hook, and the
 * cell is given an empty click listener.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentIconTopCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class IconTopCellFragment : Hilt_IconTopCellFragment<FragmentIconTopCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentIconTopCellBinding =
        FragmentIconTopCellBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting a listener also makes the cell clickable, so it responds to taps with no other
        // effect.
        fragmentBinding.iconTopCell.setOnClickListener { }
    }
}
