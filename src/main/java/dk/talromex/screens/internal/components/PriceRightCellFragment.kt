/*
 * Shows a fixed demo of price-right cells. The layout is inflated through the BoundFragment hook,
 * and this class adds no listeners or state of its own.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentPriceRightCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class PriceRightCellFragment : Hilt_PriceRightCellFragment<FragmentPriceRightCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentPriceRightCellBinding =
        FragmentPriceRightCellBinding.inflate(layoutInflater, container, false)
}
