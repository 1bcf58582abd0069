/*
 * ViewPager2 adapter that creates one HowItWorksStepFragment per step, passing each fragment its
 * step as serialized args. Assigning howItWorksSteps diffs the old list against the new one and
 * sends the resulting inserts, removals and moves to the adapter.
 */
package dk.talromex.screens.howitworks

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class HowItWorksStepsAdapter(
    activity: FragmentActivity,
    private val objectMapper: ObjectMapper,
) : FragmentStateAdapter(activity) {
    /**
     * Both callbacks compare whole steps for equality, so an edited step counts as a removal plus
     * an insertion rather than an in-place change.
     */
    private val diffCallbackBuilder = GenericDiffCallbackBuilder<HowItWorksStep>(
        areItemsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        },
    )

    var howItWorksSteps = listOf<HowItWorksStep>()
        set(value) {
            val oldValue = field
            // The field is updated before the diff is dispatched, so getItemCount already reports
            // the new size when the adapter is notified.
            field = value

            DiffUtil.calculateDiff(
                diffCallbackBuilder.getDiffCallbackForItems(oldValue, value)
            ).dispatchUpdatesTo(this)
        }

    /**
     * The position indexes the current list, so it must be below howItWorksSteps.size.
     */
    override fun createFragment(position: Int) =
        HowItWorksStepFragment.newInstance(
            HowItWorksStepScreenArgs(howItWorksStep = howItWorksSteps[position]),
            objectMapper,
        )

    override fun getItemCount() = howItWorksSteps.size
}
