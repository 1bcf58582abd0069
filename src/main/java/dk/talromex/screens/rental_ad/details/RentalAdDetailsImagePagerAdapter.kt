/*
 * Supplies the pages of a swipeable image gallery for a rental ad. Each page is a new
 * RentalAdDetailsImageFragment built for one URL, and every page shares the same crop setting and
 * ObjectMapper.
 */
package dk.talromex.screens.rental_ad.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.fasterxml.jackson.databind.ObjectMapper

import okhttp3.HttpUrl

class RentalAdDetailsImagePagerAdapter(
    fragmentManager: FragmentManager,
    private val imageUrls: List<HttpUrl>,
    private val centerCrop: Boolean,
    private val objectMapper: ObjectMapper
) : FragmentStatePagerAdapter(fragmentManager, 1) {
    /**
     * The page count equals the number of URLs, so an empty list gives an empty pager.
     */
    override fun getCount(): Int = imageUrls.size

    /**
     * The position indexes straight into imageUrls, so it must lie between 0 and getCount() minus
     * 1.
     */
    override fun getItem(position: Int): Fragment = RentalAdDetailsImageFragment.newInstance(RentalAdDetailsImageScreenArgs(imageUrl = imageUrls[position], centerCrop = centerCrop), objectMapper)
}
