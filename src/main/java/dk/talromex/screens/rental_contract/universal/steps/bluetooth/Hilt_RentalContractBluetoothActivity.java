/*
 * Wires dependency injection into the Bluetooth rental-contract screen, which builds on the
 * generic ScreenActivity. The constructor registers a context-available listener, and when the
 * activity gets its context that listener calls inject(). inject() gets the activity component
 * through a lazily built ActivityComponentManager and passes the activity to that component's
 * injector. The injected flag stops a second context callback from injecting again. The default
 * ViewModel factory is routed through DefaultViewModelFactories, so this activity's ViewModels
 * come from the same setup.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

public abstract class Hilt_RentalContractBluetoothActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that a thread seeing a non-null value at the unlocked check in
   * componentManagerInternal also sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true before the injector runs, so every later call of inject() returns without doing
   * anything.
   */
  private boolean injected = false;

  /**
   * Registering the listener in the constructor means it exists before the activity receives a
   * context, so the first context callback always triggers injection.
   */
  Hilt_RentalContractBluetoothActivity() {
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

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ActivityComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Protected, so a subclass can supply its own manager; componentManagerInternal calls this at
   * most once for each activity instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking
  public final ActivityComponentManager componentManagerInternal() {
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
   * Passes the platform's default factory to DefaultViewModelFactories, which returns the factory
   * this activity actually uses for ViewModels.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casting generatedComponent() to the injector interface only works if the component built by
   * the manager implements RentalContractBluetoothActivity_GeneratedInjector; otherwise a
   * ClassCastException is thrown here.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalContractBluetoothActivity_GeneratedInjector) generatedComponent()).injectRentalContractBluetoothActivity(UnsafeCasts.<RentalContractBluetoothActivity>unsafeCast(this));
    }
  }
}
