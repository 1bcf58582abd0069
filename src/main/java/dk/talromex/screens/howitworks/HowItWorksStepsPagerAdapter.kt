/*
 * Supplies a ViewPager with one HowItWorksStepFragment per HowItWorksStep. Callers assign
 * howItWorksSteps, and the pager then reads getCount and getItem against that list.
 */
package dk.talromex.screens.howitworks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * ViewPager adapter for [HowItWorksStepFragment]'s
 */
class HowItWorksStepsPagerAdapter(
    fragmentManager: FragmentManager,
    private val objectMapper: ObjectMapper,
) : FragmentStatePagerAdapter(fragmentManager, 1) { // 1: only the current fragment is resumed

    override fun getCount(): Int = howItWorksSteps.size

    override fun getItem(position: Int): Fragment {
        // The pager asks only for positions from 0 until getCount, so with three steps it reads
        // indexes 0, 1 and 2.
        val step = howItWorksSteps[position]
        return HowItWorksStepFragment.newInstance(
            args = HowItWorksStepScreenArgs(howItWorksStep = step),
            objectMapper = objectMapper,
        )
    }

    var howItWorksSteps: List<HowItWorksStep> = emptyList()
        set(value) {
            // The list is stored before notifying, so when the pager queries again it sees the new
            // size.
            field = value
            notifyDataSetChanged()
        }
}
