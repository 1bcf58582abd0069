package dk.talromex.view.base

import androidx.fragment.app.Fragment
import dk.talromex.dependencyinjection.components.DaggerFragmentComponent
import dk.talromex.dependencyinjection.components.FragmentComponent
import dk.talromex.dependencyinjection.components.HasActivityComponent
import dk.talromex.dependencyinjection.modules.FragmentModule
import dk.talromex.view.MainApplication

/**
 * The legacy Dagger FragmentComponent of a fragment whose host activity is on the legacy graph
 * (HasActivityComponent, e.g. LegacyBaseActivity): `fragmentComponent.inject(this)`. Every read
 * builds a new component, so read it once per fragment (in its inject hook).
 */
val Fragment.fragmentComponent: FragmentComponent
    get() = DaggerFragmentComponent.builder()
        .fragmentModule(FragmentModule(this))
        .activityComponent((requireActivity() as HasActivityComponent).getActivityComponent())
        .applicationComponent((requireActivity().application as MainApplication).applicationComponent)
        .build()
