/*
 * Base activity that injects RentalAdEditBookableExtrasActivity and owns its component manager.
 * The constructor registers a context-available listener that calls inject. inject runs at most
 * once and casts the component to RentalAdEditBookableExtrasActivity_GeneratedInjector. The
 * manager is created lazily under a lock. onCreate sets up the saved-state holder only when the
 * application implements gb.b_2, and onDestroy calls a on that holder if it was set.
 */
package dk.talromex.screens.rental_ad.edit;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Y;

import db.h_2;

import dk.talromex.backend.model.api.pagination.PaginatedResult;
import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.backend.model.domain.sections.SectionElement;
import dk.talromex.screens.api.ApiScreenActivity;
import dk.talromex.screens.api.ApiScreenArgs;
import dk.talromex.screens.api.ApiScreenContents;
import dk.talromex.screens.api.ApiScreenViewModel;

public abstract class Hilt_RentalAdEditBookableExtrasActivity<Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<SectionElement, Section, Model>, ViewModel extends ApiScreenViewModel<Args, Contents, Model>> extends ApiScreenActivity<Args, Contents, Model, ViewModel> implements gb.b_2 {
  /**
   * Dedicated lock object, used only for the lazy creation in getComponentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Volatile, so the unlocked read in getComponentManager sees a manager fully published by
   * another thread.
   */
  private volatile db.a_2 componentManager;

  /**
   * Guards inject, so a repeated context-available callback does not inject a second time.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public gb.b_2 componentManager() {
    return getComponentManager();
  }

  protected db.a_2 createComponentManager() {
    return new db.a_2(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalAdEditBookableExtrasActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditBookableExtrasActivity((RentalAdEditBookableExtrasActivity) gb.d_2.a(this));
    }
  }

  public final db.a_2 getComponentManager() {
    // Double-checked locking: the outer null test skips the lock once the manager exists, and the
    // inner test stops two threads from each creating one.
    if (componentManager == null) 
    {
      synchronized (componentManagerLock)
      {
        if (componentManager == null) 
        {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Y.c_2 getDefaultViewModelProviderFactory() {
    return cb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
  /**
   * Stays null when the application does not implement gb.b_2, which is why onDestroy checks for
   * null before using it.
   */
  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof gb.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RentalAdEditBookableExtrasActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // inject runs from this listener rather than directly, because the activity has no context yet
    // while its constructor runs.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
