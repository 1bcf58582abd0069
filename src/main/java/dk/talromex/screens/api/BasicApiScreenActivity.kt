package dk.talromex.screens.api

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel

/**
 * Shows any [BasicApiScreenArgs] screen: the contents come from posting to the args' endpoint path.
 */
@AndroidEntryPoint(ApiScreenActivity::class)
class BasicApiScreenActivity :
    Hilt_BasicApiScreenActivity<
            BasicApiScreenArgs,
            BasicApiScreenContents,
            BasicApiModel,
            BasicApiScreenViewModel,
            >() {

    override val viewModel: BasicApiScreenViewModel by viewModels()

    override val argsClass: Class<BasicApiScreenArgs> = BasicApiScreenArgs::class.java
}
