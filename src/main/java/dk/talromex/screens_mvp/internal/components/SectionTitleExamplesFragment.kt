/*
 * Fragment that shows examples of section titles and wires click listeners on three title views
 * once its view exists. Two of the listeners are empty. The title that has both an action and a
 * question mark shows a message for each through the hosting ScreenActivity.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentSectionTitleExamplesBinding
import dk.talromex.screens_mvp.ScreenActivity

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class SectionTitleExamplesFragment : Hilt_SectionTitleExamplesFragment<FragmentSectionTitleExamplesBinding>() {

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSectionTitleExamplesBinding =
        FragmentSectionTitleExamplesBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if another kind of activity hosts the fragment; star
        // projections are used because only showMessage is called.
        val screenActivity = activity as ScreenActivity<*, *, *, *, *>
        with(fragmentBinding) {
            sectionTitleWithActionListener.setActionClickListener {

            }
            sectionTitleWithQuestionMarkListener.setQuestionMarkClickListener {

            }
            sectionTitleWithActionAndQuestionMarkListener.setActionClickListener {
                screenActivity.showMessage("ACTION")
            }
            sectionTitleWithActionAndQuestionMarkListener.setQuestionMarkClickListener {
                screenActivity.showMessage("QUESTION")
            }
        }
    }
}
