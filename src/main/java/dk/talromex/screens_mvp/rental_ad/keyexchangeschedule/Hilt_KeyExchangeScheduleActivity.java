/*
 * Wires Hilt injection into a ScreenActivity subclass. The constructor registers a listener that
 * calls inject() once a context exists. inject() takes the component from a lazily built
 * ActivityComponentManager, casts it to the KeyExchangeScheduleActivity injector and fills the
 * activity's members. onCreate binds a SavedStateHandleHolder from that same manager, giving it
 * view model creation extras when it is invalid, and onDestroy clears it. The one manager also
 * backs generatedComponent() and the view model factory.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_KeyExchangeScheduleActivity<
        Args extends ScreenArgs,
        Contents,
        InnerContentsBinding extends ViewBinding,
        Presenter extends ScreenPresenter<Args, Contents, View>,
        View extends ScreenView<Args, Contents>>
        extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Stays null unless onCreate finds the application holds a component, and onDestroy then has
   * nothing to clear.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so a repeated context-available callback does not inject the members a second
   * time.
   */
  private boolean injected = false;

  /**
   * Adds the injection listener at construction, before any context is attached, so members are
   * set as soon as the context is available.
   */
  Hilt_KeyExchangeScheduleActivity() {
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
    // The holder is only taken from the component manager when the application is itself a
    // component holder.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it receives this activity's default view model
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read skips synchronization once the manager exists, and the second check under
    // the lock stops two threads from each creating one.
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
   * Creates the component manager; called lazily, once, from {@link #componentManager()}.
   * Override this to return a different implementation.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt as the delegate, so view models resolve through the
    // activity component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity's members once, when its context becomes available.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting so a later callback returns at once; the unchecked cast assumes this
      // object is a KeyExchangeScheduleActivity.
      injected = true;
      ((KeyExchangeScheduleActivity_GeneratedInjector) generatedComponent()).injectKeyExchangeScheduleActivity(UnsafeCasts.<KeyExchangeScheduleActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate so the holder is bound only once the activity has been created.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
