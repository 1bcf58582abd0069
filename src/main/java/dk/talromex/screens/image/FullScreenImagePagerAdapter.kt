/*
 * Supplies a ViewPager with one FullScreenImageFragment per entry in the list given at
 * construction. Every page gets the same centerCrop flag alongside its own image.
 */
package dk.talromex.screens.image

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.fasterxml.jackson.databind.ObjectMapper


/**
 * ViewPager adapter for [FullScreenImageFragment]'s
 */
class FullScreenImagePagerAdapter(
    fragmentManager: FragmentManager,
    private val fullScreenImages: List<FullScreenImage>,
    private val centerCrop: Boolean,
    private val objectMapper: ObjectMapper,
) : FragmentStatePagerAdapter(fragmentManager, 1) { // 1: only the current fragment is resumed

    override fun getCount(): Int = fullScreenImages.size

    override fun getItem(position: Int): Fragment {
        // The list is only read here, so getCount and getItem see the same entries. With two
        // images, getCount is 2 and the pager asks only for positions 0 and 1.
        val fullScreenImage = fullScreenImages[position]
        // The shared ObjectMapper goes to the fragment factory together with the args.
        return FullScreenImageFragment.newInstance(
            args = FullScreenImageScreenArgs(
                fullScreenImage = fullScreenImage,
                centerCrop = centerCrop,
            ),
            objectMapper = objectMapper,
        )
    }
}
