/*
 * Shows a list of user rides as a modal screen with no action button. The screen base class
 * supplies the presenter, the state handling and the inner container. This activity inflates its
 * list layout into that container and builds an adapter in onCreate that forwards row taps to the
 * presenter. It then pushes each new contents' ride list into that adapter.
 */
package dk.talromex.screens.user_rides

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityUserRidesInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class UserRidesActivity :
    Hilt_UserRidesActivity<
            UserRidesScreenArgs,
            UserRidesScreenContents,
            ActivityUserRidesInnerContentsBinding,
            UserRidesPresenter,
            UserRidesScreenView
            >(),
    UserRidesScreenView {

    override val argsClass: Class<UserRidesScreenArgs>
        get() = UserRidesScreenArgs::class.java

    // An anonymous subclass keeps the full generic type ScreenState<UserRidesScreenContents>
    // visible to Jackson, which a plain Class object would lose to erasure.
    override val stateTypeReference: TypeReference<ScreenState<UserRidesScreenContents>> =
        object : TypeReference<ScreenState<UserRidesScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType =
        ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType =
        ScreenToolbarType.MODAL

    private lateinit var adapter: UserRidesAdapter

    private fun setupUserRidesList() {
        adapter = UserRidesAdapter(onUserRideClicked = presenter::onUserRideClicked)
        innerContentsBinding.userRidesListView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is lateinit, so a showContents call that reaches it before this line throws
        // UninitializedPropertyAccessException.
        setupUserRidesList()
    }

    // Passing true attaches the inflated layout to innerContentsLayoutContainer right away.
    override fun inflateInnerContentsBinding(): ActivityUserRidesInnerContentsBinding =
        ActivityUserRidesInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )

    override fun showContents(contents: UserRidesScreenContents) {
        super.showContents(contents)
        adapter.items = contents.userRides
    }
}
