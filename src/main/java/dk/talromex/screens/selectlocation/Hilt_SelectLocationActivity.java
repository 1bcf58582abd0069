/*
 * Gives the select-location activity one lazily built component manager and exposes that manager's
 * component. The constructor registers a listener that injects the concrete SelectLocationActivity
 * once a context is available. onCreate sets up a saved-state holder after the superclass has run,
 * and onDestroy releases it. View models come from a factory that wraps the superclass default
 * factory.
 */
package dk.talromex.screens.selectlocation;

import hiltmanagers.SavedStateHandleHolder;
import hiltmanagers.ActivityComponentManager;

import hiltinternal.GeneratedComponentManager;
import hiltinternal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import contextaware.OnContextAvailableListener;

import hiltlifecycle.HiltViewModelFactory;

public abstract class Hilt_SelectLocationActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock;

  /**
   * volatile so that the unlocked read in componentManager sees a fully built manager once another
   * thread has published it.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected;

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock after the first call, and the inner
    // test stops two threads that both saw null from each building a manager.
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
   * Protected so a subclass can supply its own manager; the locking in componentManager means it
   * runs at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Only set up when the application itself manages a generated component.
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder is initialized with the default creation extras only when it reports itself
      // enabled; otherwise it is kept but left untouched.
      if (savedStateHandleHolder.isEnabled()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so the injector runs at most once even if the
    // context listener fires again or a subclass calls inject itself.
    if (!injected) {
      injected = true;
      ((SelectLocationActivity_GeneratedInjector) generatedComponent()).injectSelectLocationActivity(UnsafeCasts.<SelectLocationActivity>unsafeCast(this));
    }
  }
  Hilt_SelectLocationActivity() {
    super();
    componentManagerLock = new Object();
    injected = false;
    // The listener is registered in the constructor so that it is in place before any
    // context-available callback can fire.
    _initHiltInternal();
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, so this check
    // avoids calling release on nothing.
    if(savedStateHandleHolder != null) {
      savedStateHandleHolder.release();
    }
  }
}
