/*
 * Shows sample bottom summary variants, including loading and extra-costs ones, each wired with an
 * empty click listener after the base view setup runs.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentBottomSummaryExamplesBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class BottomSummaryExamplesFragment : Hilt_BottomSummaryExamplesFragment<FragmentBottomSummaryExamplesBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty listener still marks each summary view clickable, so it takes touches as it
        // would with real handling.
        fragmentBinding.orderBottomSummary.setOnClickListener {
        }
        fragmentBinding.loadingOrderBottomSummary.setOnClickListener {}
        fragmentBinding.extraCostsClickableBottomSummary.setOnClickListener {}
        fragmentBinding.extraCostsClickableNoTextBottomSummary.setOnClickListener {}
    }

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentBottomSummaryExamplesBinding {
        return FragmentBottomSummaryExamplesBinding.inflate(layoutInflater, container, false)
    }
}
