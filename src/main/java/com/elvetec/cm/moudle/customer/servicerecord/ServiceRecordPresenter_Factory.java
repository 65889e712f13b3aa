/*
 * Builds ServiceRecordPresenter for dependency injection. Each get() asks the two providers for a
 * View and a repository, constructs a new presenter, and then runs the members injector on it.
 * Nothing is cached, so every get() returns a new presenter instance.
 */
package com.elvetec.cm.moudle.customer.servicerecord;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceRecordPresenter_Factory implements Factory<ServiceRecordPresenter> {
  /**
   * Applied after construction to fill any injectable fields or methods on the presenter.
   */
  private final MembersInjector<ServiceRecordPresenter> serviceRecordPresenterMembersInjector;

  private final Provider<ServiceRecordContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ServiceRecordPresenter_Factory(
      MembersInjector<ServiceRecordPresenter> serviceRecordPresenterMembersInjector,
      Provider<ServiceRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.serviceRecordPresenterMembersInjector = serviceRecordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ServiceRecordPresenter get() {
    // The constructor arguments are pulled from the providers on every call, the View first and
    // then the repository.
    return MembersInjectors.injectMembers(
        serviceRecordPresenterMembersInjector,
        new ServiceRecordPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point that components use to wrap the three dependencies.
   */
  public static Factory<ServiceRecordPresenter> create(
      MembersInjector<ServiceRecordPresenter> serviceRecordPresenterMembersInjector,
      Provider<ServiceRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ServiceRecordPresenter_Factory(
        serviceRecordPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
