package dk.talromex.components.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

/**
 * Draws the icon that a descriptor id names (for example "nav-close"), tinted with the theme's
 * foreground color. An id that names no known icon draws nothing.
 */
@Composable
fun TalroMexIcon(
    descriptorId: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    val asset = TalroMexIconDescriptors.asset(descriptorId) ?: return
    Icon(
        painter = painterResource(asset.drawableResId),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = TalroMexTheme.colors.foregroundGray100,
    )
}

/**
 * Descriptor ids are "nav-" followed by the name of a top bar navigation asset.
 */
internal object TalroMexIconDescriptors {
    private val navigationAssets: List<Asset> = listOf(
        Assets.Navigation.TopBar.back,
        Assets.Navigation.TopBar.close,
        Assets.Navigation.TopBar.delete,
        Assets.Navigation.TopBar.filter,
        Assets.Navigation.TopBar.heart,
        Assets.Navigation.TopBar.heartSolid,
        Assets.Navigation.TopBar.info,
        Assets.Navigation.TopBar.more,
        Assets.Navigation.TopBar.rideAlert,
        Assets.Navigation.TopBar.share,
        Assets.Navigation.TopBar.skip,
    )

    fun asset(descriptorId: String): Asset? =
        navigationAssets.firstOrNull { "nav-${it.name}" == descriptorId }
}
