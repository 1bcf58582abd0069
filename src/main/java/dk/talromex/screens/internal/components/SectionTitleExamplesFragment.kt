/*
 * Fragment that shows section title examples. Once its view exists, it wires the title that has
 * both an action and a question mark so that each tap shows a message through the hosting screen
 * activity.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentSectionTitleExamplesBinding
import dk.talromex.screens_mvp.ScreenActivity

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class SectionTitleExamplesFragment : Hilt_SectionTitleExamplesFragment<FragmentSectionTitleExamplesBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The unchecked cast requires a ScreenActivity host; any other host makes it throw
        // ClassCastException here, before any listener is set.
        val screenActivity = activity as ScreenActivity<*, *, *, *, *>
        fragmentBinding.sectionTitleWithActionListener.setActionClickListener {
        }
        fragmentBinding.sectionTitleWithQuestionMarkListener.setQuestionMarkClickListener {
        }
        // Both listeners go on the same view, so the message text is the only thing that tells an
        // action tap apart from a question mark tap.
        fragmentBinding.sectionTitleWithActionAndQuestionMarkListener.setActionClickListener {
            screenActivity.showMessage("ACTION")
        }
        fragmentBinding.sectionTitleWithActionAndQuestionMarkListener.setQuestionMarkClickListener {
            screenActivity.showMessage("QUESTION")
        }
    }

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSectionTitleExamplesBinding =
        FragmentSectionTitleExamplesBinding.inflate(layoutInflater, container, false)
}
