/*
 * Hosts the internal animation screens inside the shared screen activity. It gives the base class
 * the args class, the state type, the toolbar and the action-button choices it needs, and inflates
 * its inner layout into the base's container. It then links the navigation host's controller to
 * the action bar. The presenter sets the screen state, while the fragments in the navigation host
 * list and play the animations.
 */
package dk.talromex.screens_mvp.internal.animations

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.AppResources
import dk.talromex.databinding.ActivityInternalAnimationsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class InternalAnimationsActivity : Hilt_InternalAnimationsActivity<
	InternalAnimationsScreenArgs,
	InternalAnimationsScreenContents,
	ActivityInternalAnimationsInnerContentsBinding,
	InternalAnimationsPresenter,
	InternalAnimationsScreenView>(),
	InternalAnimationsScreenView {
	override val argsClass: Class<InternalAnimationsScreenArgs>
		get() = InternalAnimationsScreenArgs::class.java
	/**
	 * The anonymous subclass keeps the generic contents type, so Jackson can read the screen state
	 * with its full type.
	 */
	override val stateTypeReference: TypeReference<ScreenState<InternalAnimationsScreenContents>> =
		object : TypeReference<ScreenState<InternalAnimationsScreenContents>>() {}
	override val screenActionButtonType: ScreenActionButtonType
		get() = ScreenActionButtonType.NONE
	override val screenToolbarType: ScreenToolbarType
		get() = ScreenToolbarType.NORMAL

	override fun inflateInnerContentsBinding(): ActivityInternalAnimationsInnerContentsBinding {
		return ActivityInternalAnimationsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val navController = findNavController(AppResources.id.internalAnimationsNavigationHostFragment)
		// With an empty set of top-level destinations, no destination is treated as top-level when
		// the action bar decides whether to show Up.
		val appBarConfiguration = AppBarConfiguration(setOf())
		setupActionBarWithNavController(navController, appBarConfiguration)
	}
}
