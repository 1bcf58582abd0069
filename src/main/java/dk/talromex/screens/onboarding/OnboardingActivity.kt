/*
 * Shows the onboarding screen, where the user can continue with email, Google or Facebook. The
 * email button reports to the view model directly. The Google and Facebook buttons start a login
 * through their injected managers. Their outcomes come back through callbacks registered in
 * onCreate, which pass success or error on to the view model. Facebook also needs the activity's
 * results passed to its manager. The brand in the screen contents picks the illustration drawn
 * above the buttons.
 */
package dk.talromex.screens.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import dk.talromex.utils.auth.FacebookLoginCallback
import dk.talromex.utils.auth.FacebookLoginError
import dk.talromex.utils.auth.FacebookLoginManager
import dk.talromex.utils.auth.FacebookLoginResult
import dk.talromex.utils.auth.GoogleSignInCallback
import dk.talromex.utils.auth.GoogleSignInError
import dk.talromex.utils.auth.GoogleSignInManager
import dk.talromex.utils.auth.GoogleSignInResult
import com.fasterxml.jackson.core.JsonProcessingException
import javax.inject.Inject

/**
 * Hilt generates Hilt_OnboardingActivity as a subclass of the given base class, and it injects the
 * lateinit managers below.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
internal class OnboardingActivity : Hilt_OnboardingActivity<OnboardingScreenArgs, OnboardingScreenContents, OnboardingViewModel>() {
    override val argsClass = OnboardingScreenArgs::class.java
    /**
     * The viewModels() delegate creates the view model on first access and keeps it across
     * configuration changes, so the callbacks registered on each onCreate reach the same instance.
     */
    override val viewModel: OnboardingViewModel by viewModels()

    /**
     * Hilt injects this during super.onCreate, so onCreate reads it only after that call; reading
     * it earlier throws because it is lateinit.
     */
    @Inject
    internal lateinit var facebookLoginManager: FacebookLoginManager

    @Inject
    internal lateinit var googleSignInManager: GoogleSignInManager

    /**
     * Draws the brand illustration across the top with the buttons centred over it;
     * BoxWithConstraints supplies the width used for the illustration's offset.
     */
    @Composable
    private fun OnboardingView(contents: OnboardingScreenContents, model: OnboardingViewModel, modifier: Modifier = Modifier) {
        BoxWithConstraints(modifier = modifier) {
            val boxWidth = this.maxWidth
            // Because the when is used as a value, it must cover every Brand; adding a brand
            // without a branch here fails to compile.
            val drawableResId = when (contents.brand) {
                EnvironmentConfig.Brand.AMOVENS -> Assets.LoginSignup.Scene.amovensConTalromex
                EnvironmentConfig.Brand.TALROMEX -> Assets.LoginSignup.Scene.talromex
            }.drawableResId
            // For example, a 360 dp wide box gives a 36 dp top padding. The empty description
            // treats the image as decoration for accessibility.
            Image(
                // Top offset scales with the available width
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = boxWidth * 0.1f),
                painter = painterResource(id = drawableResId),
                contentScale = ContentScale.Crop,
                contentDescription = "",
                alignment = Alignment.TopCenter,
            )
            // Align.Center places the column in the middle of the box, on top of the image, since
            // both are children of the same box.
            Column(
                modifier = Modifier.padding(bottom = SpacingTokens.spacing3).align(alignment = Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Email sign-in is left entirely to the view model; there is no manager call and
                // no callback for it.
                PrimaryMediumButton(
                    onClick = {
                        model.onContinueWithEmailClicked()
                    },
                    text = L10n.Onboarding.Button.continueEmail,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                )
                // Only starts the sign-in; the result arrives later through the
                // GoogleSignInCallback registered in onCreate.
                PrimaryMediumButton(
                    onClick = {
                        googleSignInManager.login()
                    },
                    text = L10n.Onboarding.Button.continueGoogle,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
                    colors = PrimaryButtonColors(
                        TalroMexTheme.colors.backgroundPlain,
                        TalroMexTheme.colors.foregroundGray100,
                    ),
                    icon = {
                        Image(painter = painterResource(id = Assets.Other.Google.logo.drawableResId), contentDescription = null)
                    },
                )
                // Only starts the login; the result reaches the manager through
                // handleActivityResult and is then reported through the registered
                // FacebookLoginCallback.
                PrimaryMediumButton(
                    onClick = {
                        facebookLoginManager.login()
                    },
                    text = L10n.Onboarding.Button.continueFacebook,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
                    colors = PrimaryButtonColors(
                        TalroMexTheme.colors.backgroundFacebook,
                        TalroMexTheme.colors.foregroundGray0,
                    ),
                    icon = {
                        Image(painter = painterResource(id = Assets.Other.Facebook.buttonLogo.drawableResId), contentDescription = null)
                    },
                )
            }
        }
    }

    @Composable
    override fun ScreenView(userScrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The brand colour is set on the modifier and as the container colour. The content lambda
        // is called with the latest screen state, so the view redraws when the contents change.
        ScreenScaffold(viewModel, screenMessagingManager.messageChannel, modifier = Modifier.background(TalroMexTheme.colors.backgroundBrand).systemBarsPadding(), containerColor = TalroMexTheme.colors.backgroundBrand) { innerPadding, screenState ->
            OnboardingView(screenState.contents, this@OnboardingActivity.viewModel, modifier = Modifier.fillMaxSize().padding(innerPadding))
        }
    }

    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first; every result is then also passed to the
        // Facebook manager, whatever its request code.
        super.handleActivityResult(requestCode, resultCode, data)
        facebookLoginManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers on each onCreate, so a recreated activity gets fresh callbacks; both forward
        // to the view model, which outlives the activity.
        facebookLoginManager.register(
            object : FacebookLoginCallback {
                override fun onSuccess(result: FacebookLoginResult) {
                    viewModel.onFacebookSuccess(result)
                }

                override fun onError(error: FacebookLoginError) {
                    viewModel.onFacebookError(error)
                }
            },
        )
        // Google outcomes go to the view model the same way, but unlike Facebook this activity
        // does not forward activity results for them.
        googleSignInManager.register(
            object : GoogleSignInCallback {
                override fun onSuccess(result: GoogleSignInResult) {
                    viewModel.onGoogleSignInSuccess(result)
                }

                override fun onError(error: GoogleSignInError) {
                    viewModel.onGoogleSignInError(error)
                }
            },
        )
    }
}
