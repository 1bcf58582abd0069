/*
 * Three composables draw a profile header from one UserProfile.Header: a cropped background
 * picture, a band with rounded top corners, and a round, tappable avatar. The band is half of
 * ProfileScreenConstants.AvatarHeightInDp tall and the avatar is the full value, so changing that
 * constant resizes both together. The avatar's 4 dp frame uses the band's backgroundPlain colour.
 * Callers place the parts through their modifiers.
 */
package dk.talromex.screens.users.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.images.AsyncImage

/**
 * The header's background picture, filling the whole header area.
 */
@Composable
fun ProfileHeaderView(
    model: UserProfile.Header,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so any size the caller sets still limits the box before
    // fillMaxSize takes the space left.
    Box(modifier = modifier.fillMaxSize()) {
        // Crop fills the whole box and cuts off whatever overflows, so no empty margins appear.
        AsyncImage(
            imageUrl = model.backgroundUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * The band at the bottom of the header where the page's sections begin; the avatar overlaps its
 * upper half.
 */
@Composable
fun ProfileHeaderInfo(
    model: UserProfile.Header,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the background, so the colour stops at the rounded corners; with a 96
    // dp avatar the band would be 48 dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(ProfileScreenConstants.AvatarHeightInDp / 2)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(TalroMexTheme.colors.backgroundPlain),
    )
}

/**
 * The user's picture, round and framed; a tap opens it full screen.
 */
@Composable
fun ProfileHeaderAvatar(
    model: UserProfile.Header,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before size, so the inset sits outside the circle; clip comes before border
    // and clickable, so both follow the round shape.
    AsyncImage(
        imageUrl = model.avatarUrl,
        contentDescription = null,
        modifier = modifier
            .padding(start = SpacingTokens.spacing4)
            .size(ProfileScreenConstants.AvatarHeightInDp)
            .clip(CircleShape)
            .border(4.dp, TalroMexTheme.colors.backgroundPlain, CircleShape)
            .clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}
