package com.elvetec.cm.moudle.customer.areaprotect.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new list presenter on each get call, taking the view and repository from providers and
 * then running the members injector on the new instance. create is the static entry point that
 * hands this factory to a component.
 */
public final class AreaProtectPresenter_Factory implements Factory<AreaProtectPresenter> {
  private final MembersInjector<AreaProtectPresenter> areaProtectPresenterMembersInjector;

  private final Provider<AreaProtectContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AreaProtectPresenter_Factory(
      MembersInjector<AreaProtectPresenter> areaProtectPresenterMembersInjector,
      Provider<AreaProtectContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.areaProtectPresenterMembersInjector = areaProtectPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AreaProtectPresenter get() {
    // Constructor arguments are fetched from the providers on every call, and members injection
    // then runs on the new object.
    return MembersInjectors.injectMembers(
        areaProtectPresenterMembersInjector,
        new AreaProtectPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<AreaProtectPresenter> create(
      MembersInjector<AreaProtectPresenter> areaProtectPresenterMembersInjector,
      Provider<AreaProtectContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AreaProtectPresenter_Factory(
        areaProtectPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
