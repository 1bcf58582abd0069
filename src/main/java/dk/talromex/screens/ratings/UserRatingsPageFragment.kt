/*
 * Displays one tab's ratings as a list. newInstance stores the args as JSON in the fragment
 * arguments, its presenter wraps the args' ratings as contents, and showContents hands them to the
 * adapter created in onViewCreated. Taps on rows go to the host activity.
 */
package dk.talromex.screens.ratings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentUserRatingsPageInnerContentsBinding
import dk.talromex.screens.SubscreenFragment
import dk.talromex.screens.ScreenState

@AndroidEntryPoint(SubscreenFragment::class)
class UserRatingsPageFragment : Hilt_UserRatingsPageFragment<UserRatingsPageScreenArgs, UserRatingsPageScreenContents, FragmentUserRatingsPageInnerContentsBinding, UserRatingsPagePresenter, UserRatingsPageScreenView>(), UserRatingsPageScreenView {

    override val argsClass: Class<UserRatingsPageScreenArgs>
        get() = UserRatingsPageScreenArgs::class.java

    override val stateTypeReference: TypeReference<ScreenState<UserRatingsPageScreenContents>> =
        object : TypeReference<ScreenState<UserRatingsPageScreenContents>>() {}

    /**
     * Set in onViewCreated; because it is lateinit, reading it in showContents before then would
     * throw.
     */
    private lateinit var ratingsAdapter: RatingsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(innerContentsBinding.ratingsListView) {
            setHasFixedSize(true)
        }
        // Taps reach the activity only when the host is a UserRatingsActivity; under any other
        // host, or once detached, the cast yields null and the tap is dropped.
        ratingsAdapter = RatingsAdapter {
            (activity as? UserRatingsActivity)?.onRatingSelected(it)
        }
        innerContentsBinding.ratingsListView.adapter = ratingsAdapter
    }

    override fun inflateInnerContentsBinding(): FragmentUserRatingsPageInnerContentsBinding {
        return FragmentUserRatingsPageInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: UserRatingsPageScreenContents) {
        super.showContents(contents)
        ratingsAdapter.items = contents.ratings
    }

    companion object {
        /**
         * The args are written as a JSON string under EXTRA_ARGS, so they must be serializable by
         * the given ObjectMapper.
         */
        fun newInstance(args: UserRatingsPageScreenArgs, objectMapper: ObjectMapper): UserRatingsPageFragment {
            val fragment = UserRatingsPageFragment()
            fragment.arguments = bundleOf(
                "EXTRA_ARGS" to objectMapper.writeValueAsString(args),
            )
            return fragment
        }
    }
}
