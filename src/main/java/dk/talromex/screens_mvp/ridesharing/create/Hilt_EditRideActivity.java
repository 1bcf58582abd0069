/*
 * Provides the abstract base for the ride editing activity, injecting its dependencies once its
 * context exists. The constructor adds a context-available listener whose callback runs inject()
 * one time, passing this activity to the editing injector. The component comes from a manager that
 * is created lazily with double-checked locking. A saved-state holder is taken from that manager
 * in onCreate when the application is a GeneratedComponentManager, and released in onDestroy. View
 * models use a factory built around the superclass default.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import f.OnContextAvailableListener;
import f9.HiltViewModelFactory;
import g9.ComponentManager;
import g9.SavedStateHandleHolder;
import j9.GeneratedComponentManager;
import j9.UnsafeCasts;
import Q3.ViewBinding;

public abstract class Hilt_EditRideActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a non-null value read outside the lock refers to a fully constructed manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector runs, so later listener callbacks skip injection.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Called only from componentManagerInternal() while the lock is held, so it runs at most once
   * per activity.
   */
  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  public final ComponentManager componentManagerInternal() {
    // The unlocked check makes calls after creation lock-free; the repeated check under the lock
    // stops racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Package-private, so only classes in this package can extend it. Injection is deferred to the
   * listener because no context exists yet during construction.
   */
  Hilt_EditRideActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManager, no holder is set up and the field
    // remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInitialized()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Comes after super.onCreate so the holder is fetched only once the base activity is set up.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards the case where onCreate left the holder null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this activity and the superclass default factory to HiltViewModelFactory.create.
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditRideActivity_GeneratedInjector) this.generatedComponent()).injectEditRideActivity(UnsafeCasts.<EditRideActivity>unsafeCast(this));
    }
  }
}
