package dk.talromex.screens.user.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.g_2;

import dk.talromex.screens.BottomSheetScreenView;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenBottomSheet;
import dk.talromex.screens.ScreenPresenter;

import fg.b_2;
import fg.c_2;
import fg.d_2;

import g5.a_2;

/**
 * Base for ConfirmCloseAccountBottomSheet; injection happens in onAttach rather than through a
 * context listener.
 */
public abstract class Hilt_ConfirmCloseAccountBottomSheet<
    Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2,
    Presenter extends ScreenPresenter<Args, Contents, View>,
    View extends BottomSheetScreenView<Args, Contents>>
    extends ScreenBottomSheet<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
    // Context wrapping the fragment's context, created on first attach.
    private ContextWrapper componentContext;

    // Generated Component holder.
    private volatile g_2 componentManager;

    // Lock used to protect the componentManager.
    private final Object componentManagerLock = new Object();

    // When set, getContext() wraps the context even if the fragment is detached.
    private boolean disableGetContextFix;

    // Whether members have already been injected into this fragment.
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper and reads the flag; later attaches keep both values
     * from the first attach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = ag.a_2.a(super.getContext());
        }
    }

    /** Returns the component manager for this fragment. */
    public b_2 componentManager() {
        return componentManager_2();
    }

    /** Creates the object that manages the generated component of this fragment. */
    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    @Override
    public Context getContext() {
        // The flag starts false, so a fragment with no super context returns null until the flag
        // has been set at attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects the dependencies of this fragment once. */
    protected void inject() {
        // The flag is set before injecting, so a re-entrant call during injection does nothing;
        // the flag is neither volatile nor locked.
        if (!injected) {
            injected = true;
            ((ConfirmCloseAccountBottomSheet_GeneratedInjector) generatedComponent())
                    .injectConfirmCloseAccountBottomSheet((ConfirmCloseAccountBottomSheet) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /** Returns the component manager, creating it lazily with double-checked locking. */
    public final g_2 componentManager_2() {
        // In double-checked locking, the volatile field makes the unlocked first read see a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Ensures the fragment is not re-attached to a different Activity, then injects. */
    @Override
    public void onAttach(Activity activity) {
        // super.onAttach(context) can call this overload before componentContext exists, so the
        // check below accepts null.
        super.onAttach(activity);
        // The check holds on first attach, or when the activity taken from the stored wrapper is
        // this same activity.
        c_2.d(componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Running both onAttach overloads is harmless: the null check and the injected flag turn
        // the second pass into a no-op.
        initializeComponentContext();
        inject();
    }
}
