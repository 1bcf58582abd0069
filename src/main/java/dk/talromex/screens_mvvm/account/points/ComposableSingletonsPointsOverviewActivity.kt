/*
 * Holds fixed composable lambdas for the points overview screen, each kept as one shared instance
 * in this object. Every string comes from L10n and is fetched when the lambda composes. The
 * SectionTitleScope lambdas supply heading text, and the LazyItemScope lambdas `lambda-3`,
 * `lambda-5` and `lambda-9` wrap them in SectionTitle so they can be used as list items. All three
 * Button2Scope lambdas draw their labels in TalroMexTheme's foregroundBlue60.
 */
package dk.talromex.screens_mvvm.account.points

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.SectionTitleScope
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/** Stateless composable lambdas shared by the points overview screen. */
internal object `ComposableSingletons$PointsOverviewActivityKt` {

    /**
     * The top bar title is built by passing the app name into L10n.PointsOverview.title, so its
     * text depends on both strings.
     */
    @Suppress("PrivatePropertyName")
    internal val `lambda-1`: @Composable TalroMexTopAppBarTitleScope.() -> Unit = {
        Title(L10n.PointsOverview.title(L10n.App.name))
    }

    @Suppress("PrivatePropertyName")
    internal val `lambda-2`: @Composable SectionTitleScope.() -> Unit = {
        Title(L10n.PointsOverview.Section.PointExpiration.title)
    }

    /**
     * `lambda-2` is read only when this item composes, after the object has been initialised.
     */
    @Suppress("PrivatePropertyName")
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(`lambda-2`)
    }

    @Suppress("PrivatePropertyName")
    internal val `lambda-4`: @Composable SectionTitleScope.() -> Unit = {
        Title(L10n.PointsOverview.Section.PointActivity.title)
    }

    @Suppress("PrivatePropertyName")
    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(`lambda-4`)
    }

    /**
     * The colour is looked up from TalroMexTheme.colors each time the label composes, not stored
     * in the object.
     */
    @Suppress("PrivatePropertyName")
    internal val `lambda-6`: @Composable Button2Scope.() -> Unit = {
        Button2Text(
            L10n.Shared.viewAll,
            TalroMexTheme.colors.foregroundBlue60,
        )
    }

    /**
     * This item takes its text from L10n.Points.Overview, while the section headings take theirs
     * from L10n.PointsOverview.
     */
    @Suppress("PrivatePropertyName")
    internal val `lambda-7`: @Composable LazyItemScope.() -> Unit = {
        TextCell(L10n.Points.Overview.noActivity)
    }

    @Suppress("PrivatePropertyName")
    internal val `lambda-8`: @Composable SectionTitleScope.() -> Unit = {
        Title(L10n.PointsOverview.EarnPoints.title)
    }

    @Suppress("PrivatePropertyName")
    internal val `lambda-9`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(`lambda-8`)
    }

    @Suppress("PrivatePropertyName")
    internal val `lambda-10`: @Composable Button2Scope.() -> Unit = {
        Button2Text(
            L10n.PointsOverview.EarnPoints.button,
            TalroMexTheme.colors.foregroundBlue60,
        )
    }

    /**
     * The read-more link label uses the same blue foreground as `lambda-6` and `lambda-10`.
     */
    @Suppress("PrivatePropertyName")
    internal val `lambda-11`: @Composable Button2Scope.() -> Unit = {
        Button2Text(
            L10n.Points.Overview.ReadMore.link,
            TalroMexTheme.colors.foregroundBlue60,
        )
    }
}
