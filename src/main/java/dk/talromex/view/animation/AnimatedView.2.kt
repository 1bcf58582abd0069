package dk.talromex.view.animation

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import dk.talromex.components.assets.AnimationAsset

@Composable
fun AnimatedView(
    animationAsset: AnimationAsset,
    loopMode: AnimationAsset.LoopMode,
    modifier: Modifier = Modifier,
    dynamicProperties: LottieDynamicProperties? = null,
    onAnimationFinished: () -> Unit = {},
    onAnimationReady: (size: DpSize) -> Unit = {},
) {
    val compositionResult: LottieCompositionResult = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(animationAsset.name),
    )
    val density = LocalDensity.current

    // Square until the composition has been loaded.
    var aspectRatio by remember {
        mutableFloatStateOf(1f)
    }

    var composition by remember {
        mutableStateOf<LottieComposition?>(null)
    }

    val progress by animateLottieCompositionAsState(
        composition = composition,
    )

    // derivedStateOf recomposes only when the threshold is crossed, not on every progress frame.
    val animationFinished by remember {
        derivedStateOf {
            progress >= 1f
        }
    }

    // Keyed on the asset name, so a different asset reloads and reports a new size, while
    // recompositions with the same name don't.
    LaunchedEffect(animationAsset.name) {
        val loadedComposition = compositionResult.await()
        // A composition 400 px wide and 200 px tall gives a ratio of 2.0.
        aspectRatio = loadedComposition.bounds.width().toFloat() / loadedComposition.bounds.height()
        composition = loadedComposition
        // Bounds are in pixels, so dividing by density gives dp: 300 × 150 px at density 2.0
        // becomes 150 × 75 dp.
        onAnimationReady(
            DpSize(
                width = (loadedComposition.bounds.width() / density.density).dp,
                height = (loadedComposition.bounds.height() / density.density).dp,
            ),
        )
    }

    // Keyed on the flag, so the callback runs each time it turns true, not every frame.
    LaunchedEffect(animationFinished) {
        if (animationFinished) {
            onAnimationFinished()
        }
    }

    val iterations = when (loopMode) {
        // Int.MAX_VALUE iterations make the animation loop indefinitely.
        AnimationAsset.LoopMode.LOOP -> Int.MAX_VALUE
        AnimationAsset.LoopMode.PLAY_ONCE -> 1
    }

    LottieAnimation(
        composition = composition,
        modifier = modifier.aspectRatio(aspectRatio),
        iterations = iterations,
        dynamicProperties = dynamicProperties,
    )
}
