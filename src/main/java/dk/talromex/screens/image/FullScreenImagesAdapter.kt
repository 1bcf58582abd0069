/*
 * Supplies one FullScreenImageFragment per image to a ViewPager2, with every page sharing the same
 * crop flag and ObjectMapper. The page count is the list size, and each page gets args built for
 * the image at its position.
 */
package dk.talromex.screens.image

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fasterxml.jackson.databind.ObjectMapper

class FullScreenImagesAdapter(
    activity: FragmentActivity,
    private val fullScreenImages: List<FullScreenImage>,
    private val centerCrop: Boolean,
    private val objectMapper: ObjectMapper,
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = fullScreenImages.size

    /**
     * Both methods read the list given at construction; a position outside 0 until size would
     * throw from the list lookup.
     */
    override fun createFragment(position: Int): Fragment {
        return FullScreenImageFragment.newInstance(
            args = FullScreenImageScreenArgs(fullScreenImage = fullScreenImages[position], centerCrop = centerCrop),
            objectMapper = objectMapper,
        )
    }
}
