/*
 * Gives the ride booking details activity an abstract base that injects its dependencies once a
 * context is available. A component manager is built lazily under a lock and reached through
 * generatedComponent(). The constructor registers a listener that calls inject(), which casts that
 * component to the screen's injector and passes this activity to it once. onCreate fetches a
 * saved-state holder when the application is a GeneratedComponentManager, and onDestroy clears it.
 * View models come from a factory that wraps the superclass default.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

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

public abstract class Hilt_RideBookingDetailsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first componentManagerInternal() call. It is volatile so a thread that reads it
   * as non-null outside the lock also sees the fully built manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated context-available callback finds it true and does
   * nothing.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Overridable hook, reached only from componentManagerInternal() inside the lock, so it runs at
   * most once per instance.
   */
  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  public final ComponentManager componentManagerInternal() {
    // Double-checked creation: once the manager exists, the outer test skips the lock, and the
    // inner test stops two racing threads from each creating a manager.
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
   * Package-private, so only classes in this package can extend it. The listener is registered
   * before any context exists, so injection waits for the context.
   */
  Hilt_RideBookingDetailsActivity() {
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

  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManager, this is skipped and the holder
    // stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInitialized()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the superclass setup finishes before the holder is fetched.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if onCreate skipped holder setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this activity and the superclass default factory to HiltViewModelFactory.create.
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RideBookingDetailsActivity_GeneratedInjector) this.generatedComponent()).injectRideBookingDetailsActivity(UnsafeCasts.<RideBookingDetailsActivity>unsafeCast(this));
    }
  }
}
