/*
 * Connects KeylessBluetoothTestingActivity to Hilt dependency injection. The constructor registers
 * a context-available listener, and that listener calls inject(). inject() gets the component from
 * a ComponentManager, casts it to the injector interface and passes this activity to it. The same
 * lazily made manager serves componentManager(), generatedComponent() and injection. It is created
 * once, under a lock.
 */
package dk.talromex.screens.internal.keylessbluetooth;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ComponentManager;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import e.OnContextAvailableListener;

import dg.ViewModelFactories;

import fg.GeneratedComponentManager;

import fg.UnsafeCasts;

import g5.ViewBinding;

public abstract class Hilt_KeylessBluetoothTestingActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() set members at most once per activity, even if inject() is called again.
   */
  private boolean injected = false;

  Hilt_KeylessBluetoothTestingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_KeylessBluetoothTestingActivity.this.inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set the flag before injecting, so a repeat call returns at once instead of setting the fields
   * a second time.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((KeylessBluetoothTestingActivity_GeneratedInjector) generatedComponent()).injectKeylessBluetoothTestingActivity(UnsafeCasts.<KeylessBluetoothTestingActivity>unsafeCast(this));
    }
  }

  public final ComponentManager lazyComponentManager() {
    // Double-checked locking. The volatile field makes a manager written under the lock visible to
    // other threads. The inner check stops two threads that both saw null from each creating a
    // manager.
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
