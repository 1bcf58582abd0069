/*
 * Maps each main tab to its tab bar icon and its localized title.
 */
package dk.talromex.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import dk.talromex.view.utils.getDrawable
import dk.talromex.view.utils.Assets
import dk.talromex.presenter.navigation.MainTab
import dk.talromex.utils.L10n

/**
 * The when is an expression with no else, so it covers all four MainTab values, and any new tab
 * needs a branch added here.
 */
fun MainTab.getIcon(context: Context): Drawable {
    return when (this) {
        MainTab.DASHBOARD -> Assets.Navigation.TabBar.dashboard.getDrawable(context)
        MainTab.SEARCH -> Assets.Navigation.TabBar.search.getDrawable(context)
        MainTab.MESSAGES -> Assets.Navigation.TabBar.messages.getDrawable(context)
        MainTab.ACCOUNT -> Assets.Navigation.TabBar.account.getDrawable(context)
    }
}

/**
 * Titles come from L10n instead of a Context, so unlike getIcon this property needs no parameter.
 */
val MainTab.title: String
    get() {
        return when (this) {
            MainTab.DASHBOARD -> L10n.BottomBar.dashboard
            MainTab.SEARCH -> L10n.BottomBar.search
            MainTab.MESSAGES -> L10n.BottomBar.message
            MainTab.ACCOUNT -> L10n.BottomBar.account
        }
    }
