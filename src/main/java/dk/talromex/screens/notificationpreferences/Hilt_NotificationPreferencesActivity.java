/*
 * Injects NotificationPreferencesActivity's dependencies when its context first becomes available.
 * A listener registered in the constructor calls inject. inject casts the component from a lazily
 * created, shared manager to NotificationPreferencesActivity_GeneratedInjector and passes this
 * activity to it. The injected flag makes injection happen only once per activity, and creating
 * the manager under a lock keeps every caller on the same manager.
 */
package dk.talromex.screens.notificationpreferences;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_NotificationPreferencesActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  /**
   * Volatile, which lets the first, unlocked read in getComponentManagerInternal rely on a manager
   * that was completely constructed.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call so that repeat context callbacks, or a reentrant inject, leave
   * the already injected activity alone.
   */
  private boolean injected = false;

  Hilt_NotificationPreferencesActivity() {
    // Registered in the constructor so the listener is attached before the activity's context
    // exists, guaranteeing the first availability reaches inject.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NotificationPreferencesActivity.this.inject();
      }
    });
  }

  public b_2 componentManager() {
    return getComponentManagerInternal();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationPreferencesActivity_GeneratedInjector) generatedComponent()).injectNotificationPreferencesActivity((NotificationPreferencesActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManagerInternal() {
    // The outer check lets later callers skip the lock; the inner check makes a thread that waited
    // for the lock reuse the manager another thread just created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
