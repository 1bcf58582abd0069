/*
 * Base fragment that gives HowItWorksStepFragment a dependency-injection component and injects it
 * once it is attached. On attach, it wraps the host context once and then casts its component to
 * HowItWorksStepFragment_GeneratedInjector to inject itself. getContext and onGetLayoutInflater
 * expose the wrapped context, so inflated views see the component. ViewModels created with the
 * default factory go through HiltViewModelFactory. One lazily created component manager backs
 * every generatedComponent call.
 */
package dk.talromex.screens.howitworks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ag.ContextUtils;

import dagger.hilt.android.internal.managers.ComponentManager;

import dg.HiltViewModelFactory;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;
import dk.talromex.screens.SubscreenFragment;

import fg.ComponentManagerHolder;
import fg.Preconditions;
import fg.UnsafeCasts;

import g5.ViewBinding;

public abstract class Hilt_HowItWorksStepFragment<
        Args extends ScreenArgs,
        Contents,
        InnerContentsBinding extends ViewBinding,
        Presenter extends ScreenPresenter<Args, Contents, View>,
        View extends ScreenView<Args, Contents>
        > extends SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>
        implements ComponentManagerHolder {
    /**
     * Volatile so that a manager assigned under the lock is fully visible to readers that skip the
     * lock in componentManagerInternal.
     */
    private volatile ComponentManager componentManager;

    /**
     * Private monitor used only by componentManagerInternal while it creates componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Built once, on the first attach or the first getContext call with a live host context, and
     * kept for any later attach.
     */
    private ContextWrapper componentContext;

    /**
     * Captured with componentContext; while it is false, getContext returns null whenever the
     * superclass has no context.
     */
    private boolean disableGetContextFix;

    /**
     * Makes inject run the injector at most once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    /**
     * Does nothing once the wrapper exists, so repeated calls from attach and getContext change
     * nothing.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Routed through componentManagerInternal, so this call can be the one that creates the
        // manager.
        return componentManagerInternal().generatedComponent();
    }

    public ComponentManagerHolder componentManager() {
        return componentManagerInternal();
    }

    /**
     * Overridable hook that componentManagerInternal calls at most once per instance.
     */
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    // Returns null while detached, unless the context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory, so ViewModels obtained without an explicit factory
        // are created by HiltViewModelFactory.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag flips before the injector call, so a later attach never injects again. The cast
     * requires the component to implement HowItWorksStepFragment_GeneratedInjector and this object
     * to be a HowItWorksStepFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((HowItWorksStepFragment_GeneratedInjector) generatedComponent())
                    .injectHowItWorksStepFragment(UnsafeCasts.<HowItWorksStepFragment>cast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach runs first so that super.getContext is available when the wrapper
        // is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Rebinds the superclass inflater to the component context so that layouts inflated for
        // this fragment resolve against it.
        LayoutInflater cloned = LayoutInflater.from(ComponentManager.cloneInContext(super.onGetLayoutInflater(savedInstanceState), this));
        return cloned;
    }

    // Lazily creates the component manager with double-checked locking.
    public final ComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, so the check only compares against a wrapper
        // from a previous attach.
        final ContextWrapper componentContext = this.componentContext;

        // A fragment that was already attached must lead back to the same activity.
        Preconditions.check(
                componentContext == null || ComponentManager.getActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
