/*
 * Feeds one image fragment per URL into a ViewPager2. Every page shares the same centerCrop
 * setting and ObjectMapper.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.HttpUrl

class RentalAdDetailsImagePagerAdapter(
    activity: FragmentActivity,
    private val imageUrls: List<HttpUrl>,
    private val centerCrop: Boolean,
    private val objectMapper: ObjectMapper
) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    /**
     * Called on demand for each position, and builds fresh args from that position's URL. The
     * position must stay below imageUrls.size.
     */
    override fun createFragment(position: Int): Fragment = RentalAdDetailsImageFragment.newInstance(
        RentalAdDetailsImageScreenArgs(
            imageUrl = imageUrls[position],
            centerCrop = centerCrop
        ),
        objectMapper
    )
}
