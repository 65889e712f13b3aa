/*
 * Supplies presenter instances for dependency injection. get builds a new presenter from the
 * current view and repository providers, then runs the members injector on it before returning it.
 * Each get call creates a fresh presenter, because the factory keeps no instance. create is a
 * static way to build the factory from the same three dependencies.
 */
package com.elvetec.cm.moudle.customer.areaprotect.edit;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddOrEditAreaProtectPresenter_Factory implements Factory<AddOrEditAreaProtectPresenter> {
  /**
   * Handles any injection the presenter's constructor does not cover, and is applied after
   * construction.
   */
  private final MembersInjector<AddOrEditAreaProtectPresenter>
      addOrEditAreaProtectPresenterMembersInjector;

  private final Provider<AddOrEditAreaProtectContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AddOrEditAreaProtectPresenter_Factory(
      MembersInjector<AddOrEditAreaProtectPresenter> addOrEditAreaProtectPresenterMembersInjector,
      Provider<AddOrEditAreaProtectContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.addOrEditAreaProtectPresenterMembersInjector =
        addOrEditAreaProtectPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AddOrEditAreaProtectPresenter get() {
    // Runs the constructor injection first and the members injection second, and returns the fully
    // injected presenter.
    return MembersInjectors.injectMembers(
        addOrEditAreaProtectPresenterMembersInjector,
        new AddOrEditAreaProtectPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<AddOrEditAreaProtectPresenter> create(
      MembersInjector<AddOrEditAreaProtectPresenter> addOrEditAreaProtectPresenterMembersInjector,
      Provider<AddOrEditAreaProtectContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AddOrEditAreaProtectPresenter_Factory(
        addOrEditAreaProtectPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
