/*
 * Hosts a nested navigation graph of cell component demos inside the shared screen frame. The base
 * class runs the presenter and state from the type arguments and overrides, and onCreate binds the
 * action bar to the nested NavController so the title and Up follow each destination.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.AppResources
import dk.talromex.databinding.ActivityCellComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
internal class CellComponentsActivity : Hilt_CellComponentsActivity<
    CellComponentsScreenArgs,
    CellComponentsScreenContents,
    ActivityCellComponentsInnerContentsBinding,
    CellComponentsPresenter,
    CellComponentsScreenView
    >(), CellComponentsScreenView {

    override val argsClass: Class<CellComponentsScreenArgs> = CellComponentsScreenArgs::class.java

    // Passing true attaches the inflated views to the container straight away.
    override fun inflateInnerContentsBinding(): ActivityCellComponentsInnerContentsBinding =
        ActivityCellComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    // The anonymous subclass keeps ScreenState<CellComponentsScreenContents> as a full generic
    // type at runtime, which type erasure would strip from a plain Class.
    override val stateTypeReference: TypeReference<ScreenState<CellComponentsScreenContents>> =
        object : TypeReference<ScreenState<CellComponentsScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host is found by view id, so its layout must already be in place here; a missing
        // view or controller makes Navigation throw IllegalStateException.
        val navController: NavController = Navigation
            .findNavController(this, AppResources.id.cellComponentsNavigationHostFragment)

        // With no top-level destinations, even the start destination shows an Up arrow; no drawer
        // is attached, and the fallback reports Up as unhandled.
        val appBarConfiguration: AppBarConfiguration = AppBarConfiguration
            .Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            appBarConfiguration
        )
    }
}
