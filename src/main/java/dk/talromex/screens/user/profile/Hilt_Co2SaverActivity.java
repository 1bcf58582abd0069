package dk.talromex.screens.user.profile;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;
import fg.d_2;

/**
 * Base for Co2SaverActivity; the type parameters are passed unchanged to ScreenActivity.
 */
public abstract class Hilt_Co2SaverActivity<
        Args extends ScreenArgs,
        Contents,
        InnerContentsBinding extends g5.a_2,
        Presenter extends ScreenPresenter<Args, Contents, View>,
        View extends ScreenView<Args, Contents>>
        extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View>
        implements b_2 {

    // Generated Component holder.
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    // Lock used to protect the componentManager.
    private final Object componentManagerLock = new Object();

    // Whether members have already been injected into this Activity.
    private boolean injected = false;

    /**
     * The listener is registered in the constructor, so it already exists when the activity's
     * context becomes available.
     */
    Hilt_Co2SaverActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new e.b_2() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // ComponentActivity dispatches this during onCreate, so fields are
                        // injected before the rest of onCreate runs.
                        inject();
                    }
                });
    }

    /** Returns the component manager for this Activity. */
    public b_2 componentManager() {
        return componentManager_2();
    }

    /** Creates the object that manages the generated component of this Activity. */
    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects the dependencies of this Activity once. */
    protected void inject() {
        // The flag is set before injecting, so a re-entrant call during injection does nothing;
        // the flag is neither volatile nor locked.
        if (!injected) {
            injected = true;
            ((Co2SaverActivity_GeneratedInjector) generatedComponent())
                    .injectCo2SaverActivity((Co2SaverActivity) d_2.a(this));
        }
    }

    /** Returns the component manager, creating it lazily with double-checked locking. */
    public final dagger.hilt.android.internal.managers.a_2 componentManager_2() {
        // In double-checked locking, the volatile field makes the unlocked first read see a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Runs at most once per instance, even though createComponentManager can be
                    // overridden.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
