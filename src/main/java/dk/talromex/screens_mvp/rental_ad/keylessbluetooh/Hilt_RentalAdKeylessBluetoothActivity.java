/*
 * Adds Hilt injection to a ScreenActivity subclass for the keyless bluetooth screen. A
 * context-available listener, registered during construction, runs inject(), which pulls the
 * component from a lazily created ActivityComponentManager and calls the
 * RentalAdKeylessBluetoothActivity injector on this object. onCreate binds the manager's
 * SavedStateHandleHolder and seeds invalid holders with creation extras, and onDestroy clears the
 * holder. generatedComponent() and the view model factory go through the same manager.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh;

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

public abstract class Hilt_RentalAdKeylessBluetoothActivity<
        Args extends ScreenArgs,
        Contents,
        InnerContentsBinding extends ViewBinding,
        Presenter extends ScreenPresenter<Args, Contents, View>,
        View extends ScreenView<Args, Contents>>
        extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized read in componentManager() sees the manager only once it is
   * fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Null when the application is not a component holder, in which case onDestroy skips the clear.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Flag that makes inject() run its injection at most once for this activity.
   */
  private boolean injected = false;

  /**
   * Registers the listener at construction, so injection fires as soon as a context is attached.
   */
  Hilt_RentalAdKeylessBluetoothActivity() {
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
    // Only an application acting as a component holder supplies a SavedStateHandleHolder.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is still invalid gets the default view model creation extras before any view
      // model uses it.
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
    // Double-checked locking creates the manager exactly once even when several threads ask for it
    // at the same time.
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
    // Hilt's activity factory wraps the superclass factory, which it is given as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity's members once, when its context becomes available.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs; the unchecked cast requires this object to be a
      // RentalAdKeylessBluetoothActivity.
      injected = true;
      ((RentalAdKeylessBluetoothActivity_GeneratedInjector) generatedComponent()).injectRentalAdKeylessBluetoothActivity(UnsafeCasts.<RentalAdKeylessBluetoothActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Binds the holder only after super.onCreate has finished.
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
