/*
 * Base activity for the extra-equipment edit screen that injects its dependencies when a context
 * becomes available and tracks a saved-state holder from onCreate to onDestroy. One lazily created
 * component manager, guarded by double-checked locking, serves generatedComponent,
 * componentManager and the holder setup. Injection goes through
 * RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector cast from the component, and
 * the injected flag keeps it to one pass.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RentalAdEditExtraEquipmentEditEquipmentActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
  private final Object componentManagerLock = new Object();

  /**
   * volatile lets the unsynchronized first read in getOrCreateComponentManager safely observe a
   * manager assigned under the lock by another thread.
   */
  private volatile X9.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  /**
   * Set before the injector call, so a second trigger of inject does nothing.
   */
  private boolean injected = false;

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public final X9.a_2 componentManager() {
    return getOrCreateComponentManager();
  }

  /**
   * Double-checked: the outer test skips locking once the manager exists, and the inner test stops
   * a second thread that waited on the lock from replacing it.
   */
  private X9.a_2 getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application does not implement aa.b_2, no holder is created and the field stays
    // null for the rest of the activity's life.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = getOrCreateComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * The listener is added during construction, so it is already in place whenever the context
   * becomes available.
   */
  Hilt_RentalAdEditExtraEquipmentEditEquipmentActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditExtraEquipmentEditEquipmentActivity(aa.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The holder is initialised after super.onCreate returns, not before.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards the case where initSavedStateHandleHolder skipped creation because the application
    // was not aa.b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
