/*
 * Adds Hilt dependency injection to a subscreen fragment. On attach, the host context is wrapped
 * by the component manager, and the lazily built manager's component is asked to inject the
 * concrete RefineLocationFragment. getContext, the layout inflater and the default view-model
 * factory are routed through that wrapper and manager. Both onAttach overloads share the same
 * wrapper field and injection flag, so injection runs at most once per instance.
 */
package dk.talromex.screens.selectlocation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;
import dk.talromex.screens.SubscreenFragment;

import ag.ContextFix;

import dg.ViewModelFactories;

import fg.GeneratedComponentProvider;
import fg.Preconditions;
import fg.UnsafeCast;

import g5.ContentsBinding;

public abstract class Hilt_RefineLocationFragment<Args extends ScreenArgs, Contents, InnerContentsBinding extends ContentsBinding,
        Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>>
        extends SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentProvider {


    /**
     * Context wrapper created by the {@link FragmentComponentManager} for this Fragment.
     */
    private ContextWrapper componentContext;
    /**
     * When set, getContext() keeps returning the wrapped context even after the host context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Exposes the component manager of this Fragment.
     */
    public GeneratedComponentProvider componentManager() {
        // Returns the same lazily created manager as getComponentManager, typed only as the
        // GeneratedComponentProvider interface.
        return getComponentManager();
    }

    /**
     * Creates a new component manager that resolves the component.
     */
    protected FragmentComponentManager createComponentManager() {
        // Called at most once per instance, from the double-checked block in getComponentManager;
        // overriding it changes which manager that method caches.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the cached manager; inject casts this result to the injector interface, so
        // the component must implement it.
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when the flag is false, the base context is null and this
        // returns null; otherwise the wrapper is built on demand, so with the flag set a detached
        // fragment keeps returning the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base class's default factory and this fragment to ViewModelFactories and
        // returns the factory it builds in its place.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }


    private void initializeComponentContext() {
        // Built once; later attaches reuse it, which is why onAttach(Activity) checks that the
        // activity has not changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context when the wrapper is made and never refreshed
            // afterwards.
            disableGetContextFix = ContextFix.isGetContextFixDisabled(super.getContext());
        }
    }


    protected void inject() {
        // The flag makes repeated onAttach calls from either overload harmless.
        if (!injected) {
            // Needs to be before we call getComponentManager().generatedComponent() below.
            injected = true;
            ((RefineLocationFragment_GeneratedInjector) generatedComponent()).injectRefineLocationFragment(
                    (RefineLocationFragment) UnsafeCast.uncheckedCast(this));
        }
    }

    // Guards against injecting more than once.
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // The base class attaches first so super.getContext() is non-null when the wrapper is
        // built and injection runs.
        super.onAttach(context);
        initializeComponentContext();
        // Injection follows wrapper creation, and both steps are idempotent, so the deprecated
        // overload repeating them does no harm.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The base inflater is wrapped with this fragment's component, and a new LayoutInflater is
        // made from that context, so views inflated here get the component-aware context.
        return LayoutInflater.from(
                FragmentComponentManager.wrapLayoutInflaterContext(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Dedicated monitor for the lazy creation in getComponentManager.
     */
    private final Object componentManagerLock = new Object();

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Null until the first getComponentManager call; volatile is required for the unlocked read
     * above.
     */
    private volatile FragmentComponentManager componentManager;


    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be re-attached to a different activity.
        ContextWrapper contextWrapper = componentContext;
        // Passes when no wrapper exists yet or the wrapper's activity is this same one;
        // re-attaching to another activity throws instead of keeping a wrapper bound to the old
        // activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.getActivityFromContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");

        initializeComponentContext();
        inject();
    }
}
