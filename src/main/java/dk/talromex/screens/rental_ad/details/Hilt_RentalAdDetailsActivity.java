/*
 * Lets RentalAdDetailsActivity receive its Hilt dependencies and keep a saved-state holder for its
 * lifetime. A listener added in the constructor calls inject() once a context is available.
 * inject() casts the lazily created component to RentalAdDetailsActivity_GeneratedInjector and
 * passes it this activity. onCreate then fetches savedStateHandleHolder from the same component
 * manager, and onDestroy calls a() on it.
 */
package dk.talromex.screens.rental_ad.details;

import X9.h_2;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import dk.talromex.backend.model.api.pagination.PaginatedResult;
import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.screens.api.ApiScreenActivity;
import dk.talromex.screens.api.ApiScreenArgs;
import dk.talromex.screens.api.ApiScreenContents;
import dk.talromex.screens.api.ApiScreenViewModel;

public abstract class Hilt_RentalAdDetailsActivity<Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<Section.SectionElement, Section, Model>, ViewModel extends ApiScreenViewModel<Args, Contents, Model>> extends ApiScreenActivity<Args, Contents, Model, ViewModel> implements aa.b_2 {
  // Holds the component manager that provides this activity's Hilt component.
  // This is created by calling {@link #createComponentManager()} which can be overridden if needed.
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public aa.b_2 componentManager() {
    return activityComponentManager();
  }

  public final X9.a_2 activityComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside it keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The injected flag makes repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      ((RentalAdDetailsActivity_GeneratedInjector) this.generatedComponent()).injectRentalAdDetailsActivity((RentalAdDetailsActivity) aa.d_2.a(this));
    }
  }

  private void initSavedStateHandleHolder() {
    // When the application is not an aa.b_2, the holder is never set and stays null, which is why
    // onDestroy checks it before calling a().
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_RentalAdDetailsActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Java runs this initializer right after super() returns and before _initHiltInternal, so the
   * flag is false when the listener is registered even though it is declared below the
   * constructor.
   */
  private boolean injected = false;

  private void _initHiltInternal() {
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
