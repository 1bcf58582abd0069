/*
 * Wires Hilt into a KeylessBluetoothTestingActivity subclass. The constructor registers a listener
 * that injects fields once a context is available. The component manager is created lazily and
 * then shared by injection, view-model creation and saved state. onCreate and onDestroy bracket
 * the life of the saved-state holder. inject() casts the component to
 * KeylessBluetoothTestingActivity_GeneratedInjector and this activity to
 * KeylessBluetoothTestingActivity, so the concrete instance must be that subclass.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth;

import D4.a_2;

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

public abstract class Hilt_KeylessBluetoothTestingActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager published by one thread in activityComponentManager is seen fully
   * built by another thread that never takes the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body at most once, even if context availability is signalled again.
   */
  private boolean injected = false;

  /**
   * Returns the component manager for this activity.
   *
   * @return the component manager
   */
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Lazily creates the component manager, using double-checked locking.
   */
  public final ActivityComponentManager activityComponentManager() {
    // The unlocked check avoids locking on every call. The second check inside the lock stops two
    // threads that both saw null from each creating a manager.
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
   * Protected so a subclass can supply another manager. The double-checked lock calls it at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  Hilt_KeylessBluetoothTestingActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred from the constructor to this callback. Injected fields are therefore
    // still unset in constructors and field initializers.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory with Hilt's activity factory, so view models obtained through
    // the default factory can receive Hilt bindings.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the activity using Hilt injection.
   */
  protected void inject() {
    // The flag is set before the injection call, so a re-entrant or repeated call does nothing.
    if (!injected) {
      injected = true;
      ((KeylessBluetoothTestingActivity_GeneratedInjector) generatedComponent())
          .injectKeylessBluetoothTestingActivity(UnsafeCasts.<KeylessBluetoothTestingActivity>unsafeCast(this));
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application is a component manager. Otherwise the field
    // stays null, and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default view-model creation extras, which later
      // saved-state handles are built from.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    // Null when initSavedStateHandleHolder never assigned the field, for example when the
    // application is not a component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;
}
