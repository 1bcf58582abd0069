/*
 * Adds injection and per-activity component handling to a ScreenActivity for BalanceActivity. The
 * constructor registers a context-available listener that calls inject() once, and inject() casts
 * the component from activityComponentManager() to BalanceActivity_GeneratedInjector to fill the
 * activity's fields. The component manager is built lazily on first use and shared by
 * generatedComponent(), componentManager() and the saved-state setup. onCreate runs super.onCreate
 * before initSavedStateHandleHolder(), and onDestroy clears that holder afterwards.
 */
package dk.talromex.screens_mvp.balance;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Passes its five type parameters straight through to ScreenActivity, so a subclass keeps its
 * screen typing while gaining the component plumbing.
 */
public abstract class Hilt_BalanceActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  // Created lazily, guarded by componentManagerLock
  private volatile ActivityComponentManager componentManager;

  /**
   * Monitor for the double-checked creation in activityComponentManager(); being private and
   * final, no outside code can lock on it.
   */
  private final Object componentManagerLock = new Object();

  // Set in initSavedStateHandleHolder(); null until then
  private SavedStateHandleHolder savedStateHandleHolder;

  // Prevents injecting more than once
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the listener is registered
   * here, before any lifecycle callback runs.
   */
  Hilt_BalanceActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is put off until this callback instead of running in the constructor, because the
    // component it needs is reached through the activity once it has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not itself a component manager; savedStateHandleHolder then
    // stays null and onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the activity's default view-model creation extras; a
      // holder that is already valid is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  /**
   * Final, so subclasses cannot get around the single cached manager; override
   * createComponentManager() instead to change what gets built.
   */
  public final ActivityComponentManager activityComponentManager() {
    // The unlocked null test avoids taking the lock on every call, and the second test inside the
    // lock stops two threads that both saw null from each creating a manager.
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
   * Creates the component manager. Subclasses may override this to customize it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Goes through the cached manager, so repeated calls on this activity always ask the same
    // manager.
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with the view-model factory from
    // DefaultViewModelFactories, passing the original along so it is still available.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a failed injection is not retried; the cast
      // of generatedComponent() to BalanceActivity_GeneratedInjector throws ClassCastException if
      // the component lacks that interface, and this must really be a BalanceActivity.
      injected = true;
      ((BalanceActivity_GeneratedInjector) generatedComponent()).injectBalanceActivity(UnsafeCasts.<BalanceActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // initSavedStateHandleHolder() runs only after super.onCreate returns, so the superclass's
    // creation work is complete first.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application was not a component manager or onCreate never reached the holder
    // setup; the check avoids a NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
