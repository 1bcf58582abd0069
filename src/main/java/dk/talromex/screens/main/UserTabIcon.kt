package dk.talromex.screens.main

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.components.assets.Assets
import androidx.compose.foundation.layout.BoxScope

@Composable
internal fun BoxScope.UserTabIcon(userTab: UserTabs.Tab, color: Color) {
    Image(
        painter = painterResource(Assets.Navigation.TabBar.run {
            when (userTab.icon) {
                UserTabs.Tab.Icon.BUBBLE -> speechBubble
                UserTabs.Tab.Icon.CAR -> car
                UserTabs.Tab.Icon.COMMUNICATION -> talromexSmile
                UserTabs.Tab.Icon.KEY -> carKey
                UserTabs.Tab.Icon.PEOPLE -> ridesharing
                UserTabs.Tab.Icon.PLUS_CIRCLE -> circlePlus
                UserTabs.Tab.Icon.SEARCH -> search
                UserTabs.Tab.Icon.SHINY_CAR -> carLeasing
            }
        }.drawableResId), contentDescription = userTab.name, colorFilter = ColorFilter.tint(color)
    )
}
