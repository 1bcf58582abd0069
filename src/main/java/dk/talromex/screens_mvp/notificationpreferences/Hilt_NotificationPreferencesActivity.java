/*
 * Wires dependency injection into the notification preferences screen, which otherwise behaves as
 * a ScreenActivity. The constructor registers a context-available listener that calls inject()
 * once, and inject() reaches the component through componentManager(), which creates its manager
 * lazily under a lock. onCreate later asks that same manager for a SavedStateHandleHolder, and
 * onDestroy clears it, so the holder is only set between those two callbacks. View models of this
 * activity get their factory from getDefaultViewModelProviderFactory, which wraps the superclass
 * factory.
 */
package dk.talromex.screens_mvp.notificationpreferences;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_NotificationPreferencesActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Volatile, so a manager written under the lock by one thread is visible to the unlocked null
   * check in componentManager() on another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() call, so a second context-available callback does not run member
   * injection twice.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the outer null test skips the lock once a manager exists, and the
   * inner test stops two racing threads from each creating one. Because createComponentManager is
   * protected and not final, a subclass override decides which manager is built here.
   */
  public final ActivityComponentManager componentManager() {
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
   * Package-private, so only classes in this package can extend it; registering the listener here
   * wires injection before any lifecycle callback runs.
   */
  Hilt_NotificationPreferencesActivity() {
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

  /**
   * The holder is fetched only when the Application implements GeneratedComponentManager;
   * otherwise the field stays null and onDestroy skips clear(). An invalid holder is filled with
   * the default view model creation extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationPreferencesActivity_GeneratedInjector) generatedComponent()).injectNotificationPreferencesActivity(UnsafeCasts.<NotificationPreferencesActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run first, since ComponentActivity dispatches the context-available
    // listeners there, so inject() has already run before the holder is set up.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate, so the returned factory can fall back on it
    // for view models the component does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
