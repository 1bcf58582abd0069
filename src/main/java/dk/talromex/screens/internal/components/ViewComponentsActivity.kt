/*
 * Hosts a navigation graph of component example screens inside the shared screen activity frame,
 * with no arguments, a Unit state and no action button. The presenter marks the state as updated
 * at once, and onCreate connects the action bar to the nav host so that its title and Up button
 * follow navigation.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityViewComponentsInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class ViewComponentsActivity : Hilt_ViewComponentsActivity<ViewComponentsScreenArgs, Unit, ActivityViewComponentsInnerContentsBinding, ViewComponentsPresenter, ViewComponentsScreenView>(), ViewComponentsScreenView {
    override val argsClass: Class<ViewComponentsScreenArgs> = ViewComponentsScreenArgs::class.java
    /**
     * The anonymous subclass keeps the generic type ScreenState<Unit> at runtime, so Jackson can
     * read it despite type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<Unit>> = object : TypeReference<ScreenState<Unit>>() {}
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    override fun inflateInnerContentsBinding(): ActivityViewComponentsInnerContentsBinding {
        // Unlike the cell fragments, true adds the inner layout to the container at once.
        return ActivityViewComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The nav host view must already be in the activity's layout, so this lookup comes after
        // super.onCreate.
        val navHostFragment = findNavController(R.id.viewComponentsNavigationHostFragment)
        // With an empty set of top-level destinations, even the start destination shows an Up
        // button.
        val appBarConfiguration = AppBarConfiguration(emptySet())
        setupActionBarWithNavController(navHostFragment, appBarConfiguration)
    }
}
