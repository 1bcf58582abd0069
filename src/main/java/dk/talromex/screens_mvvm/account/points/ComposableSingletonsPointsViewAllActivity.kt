package dk.talromex.screens_mvvm.account.points

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n

/** Stateless composable lambdas shared by the points "view all" screen. */
internal object `ComposableSingletons$PointsViewAllActivityKt` {

    /**
     * One shared instance, so this top-bar title lambda is not reallocated on each composition.
     */
    @Suppress("PrivatePropertyName")
    internal val `lambda-1`: @Composable TalroMexTopAppBarTitleScope.() -> Unit = {
        Title(L10n.PointsOverview.AllActivity.title)
    }
}
