package dk.talromex.screens.camera

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenState

/**
 * Applies only the bottom system-bar inset, so content stays above the navigation bar while no top
 * inset is applied.
 */
@Composable
internal fun ScreenState<CameraScreenContents>.screenViewModifier(): WindowInsets =
  WindowInsets.systemBars.only(WindowInsetsSides.Bottom)
