/*
 * Keeps the pager indicator in step with a ViewPager2: each selected page position goes to
 * carImagesPagerIndicatorView.selectPage after the base callback runs.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.viewpager2.widget.ViewPager2
import dk.talromex.databinding.ActivityRentalAdDetailsInnerContentsBinding

class CarImagesPageCallback(private val binding: ActivityRentalAdDetailsInnerContentsBinding) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.carImagesPagerIndicatorView.selectPage(position)
    }
}
