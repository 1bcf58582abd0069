/*
 * Demo screen for cell components whose inner layout hosts a navigation graph. After
 * super.onCreate, the activity finds the hosted nav controller and links it to the action bar, so
 * the title and the Up arrow follow the current destination. CellComponentsPresenter supplies a
 * Unit state.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityCellComponentsInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class CellComponentsActivity :
    Hilt_CellComponentsActivity<
        CellComponentsScreenArgs,
        Unit,
        ActivityCellComponentsInnerContentsBinding,
        CellComponentsPresenter,
        CellComponentsScreenView>(),
    CellComponentsScreenView {

    override val argsClass = CellComponentsScreenArgs::class.java

    override val stateTypeReference = object : TypeReference<ScreenState<Unit>>() {}

    override val screenActionButtonType get() = ScreenActionButtonType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav host is looked up by id in the activity's views, so the inner layout that holds
        // it must already be inflated at this point.
        val navController = findNavController(R.id.cellComponentsNavigationHostFragment)
        // An empty set means no destination counts as top-level, so the Up arrow shows even on the
        // start destination.
        val appBarConfiguration = AppBarConfiguration(emptySet())
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun inflateInnerContentsBinding() = ActivityCellComponentsInnerContentsBinding
        .inflate(layoutInflater, innerContentsLayoutContainer, true)
}
