/*
 * Builds AddOrEditCustomerPresenter for Dagger: get() asks the view and repository providers for
 * their current values, constructs a new presenter from them, then passes it through the members
 * injector before returning it.
 */
package com.elvetec.cm.moudle.customer.customhighseas.edit;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddOrEditCustomerPresenter_Factory
    implements Factory<AddOrEditCustomerPresenter> {
  /**
   * Receives MembersInjectors.noOp() from DaggerAddOrEditCustomerComponent, so in that wiring the
   * constructor alone sets up the presenter.
   */
  private final MembersInjector<AddOrEditCustomerPresenter>
      addOrEditCustomerPresenterMembersInjector;

  private final Provider<AddOrEditCustomerContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AddOrEditCustomerPresenter_Factory(
      MembersInjector<AddOrEditCustomerPresenter> addOrEditCustomerPresenterMembersInjector,
      Provider<AddOrEditCustomerContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.addOrEditCustomerPresenterMembersInjector = addOrEditCustomerPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  /**
   * No instance is cached here, so each call yields a separate presenter; any sharing has to come
   * from whoever holds this factory.
   */
  @Override
  public AddOrEditCustomerPresenter get() {
    return MembersInjectors.injectMembers(
        addOrEditCustomerPresenterMembersInjector,
        new AddOrEditCustomerPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point used by DaggerAddOrEditCustomerComponent's wiring; it only stores the three
   * arguments.
   */
  public static Factory<AddOrEditCustomerPresenter> create(
      MembersInjector<AddOrEditCustomerPresenter> addOrEditCustomerPresenterMembersInjector,
      Provider<AddOrEditCustomerContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AddOrEditCustomerPresenter_Factory(
        addOrEditCustomerPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
