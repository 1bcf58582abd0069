package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.presentation.asDriverPresentationString
import o0.f_2

@Composable
internal fun f_2.DetourPreferenceText(
    detourPreference: DetourPreference,
) {
    // Read-only line that shows the driver-facing wording of the detour preference.
    ReadOnlyTextLine(
        text = detourPreference.asDriverPresentationString(),
    )
}
