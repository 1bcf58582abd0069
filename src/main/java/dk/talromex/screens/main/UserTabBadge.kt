package dk.talromex.screens.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

@Composable
internal fun BoxScope.UserTabBadge(userTab: UserTabs.Tab, unreadMessageCount: Int) {
    if (userTab is UserTabs.Tab.InboxTab && unreadMessageCount > 0) {
        with(LocalDensity.current) {
            val badgeText = unreadMessageCount.toString()
            val redColor = TalroMexTheme.colors.backgroundBlue60

            val cornerRadius = CornerRadius(10.dp.toPx())
            // Single digits get a circle, longer counts a rounded rectangle
            val drawBadge = Modifier
                .drawBehind {
                    if (badgeText.length == 1) {
                        drawCircle(
                            color = redColor
                        )
                    } else {
                        drawRoundRect(
                            color = redColor, cornerRadius = cornerRadius
                        )
                    }
                }
                .then(
                    if (badgeText.length == 1) {
                        Modifier
                            .padding(horizontal = 6.dp)
                            .padding(top = 6.dp, bottom = 5.dp)
                    } else {
                        Modifier
                            .padding(horizontal = 4.dp)
                            .padding(top = 2.dp)
                    }
                )

            Box(drawBadge, contentAlignment = Alignment.Center) {
                Text(
                    text = badgeText,
                    textAlign = TextAlign.Center,
                    style = TalroMexTheme.typography.bodyXs.copy(
                        color = TalroMexTheme.colors.foregroundGray0,
                        lineHeight = TalroMexTheme.typography.bodyXs.fontSize
                    )
                )
            }
        }
    }
}
