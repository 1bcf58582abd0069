/*
 * Fragment that shows card view examples. It inflates its binding and attaches listeners to the
 * left and right buttons of one card.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentCardViewExamplesBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class CardViewExamplesFragment : Hilt_CardViewExamplesFragment<FragmentCardViewExamplesBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentBinding.cardViewWithButtons.let { cardView ->
            cardView.setOnRightButtonClickListener { }
            cardView.setOnLeftButtonClickListener { }
        }
    }

    /**
     * Passing false leaves the view unattached, so container only supplies layout parameters and
     * the caller decides where the view goes.
     */
    override fun inflateFragmentBinding(
        container: ViewGroup?
    ): FragmentCardViewExamplesBinding = FragmentCardViewExamplesBinding.inflate(layoutInflater, container, false)
}
