/*
 * Builds CallRecordPresenter for dependency injection. get pulls a view and an AppRepository from
 * their providers, constructs the presenter, and then runs the members injector on it before
 * returning it. Each get call creates a new presenter.
 */
package com.elvetec.cm.moudle.customer.callrecord;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CallRecordPresenter_Factory implements Factory<CallRecordPresenter> {
  private final MembersInjector<CallRecordPresenter> callRecordPresenterMembersInjector;

  private final Provider<CallRecordContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public CallRecordPresenter_Factory(
      MembersInjector<CallRecordPresenter> callRecordPresenterMembersInjector,
      Provider<CallRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.callRecordPresenterMembersInjector = callRecordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CallRecordPresenter get() {
    // Member injection runs after the constructor, so injected members are not yet set while the
    // constructor body executes.
    return MembersInjectors.injectMembers(
        callRecordPresenterMembersInjector,
        new CallRecordPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point that only wraps the three providers; none of them is resolved until get is
   * called.
   */
  public static Factory<CallRecordPresenter> create(
      MembersInjector<CallRecordPresenter> callRecordPresenterMembersInjector,
      Provider<CallRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new CallRecordPresenter_Factory(
        callRecordPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
