/*
 * Creates a new PunchInRecordPresenter on every get. The view and the repository are drawn from
 * their providers into the constructor, and the members injector then runs on the result. create
 * only wraps the constructor, and the component uses it when wiring its providers.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.moudle.attend.home.punchIn.PunchInRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PunchInRecordPresenter_Factory implements Factory<PunchInRecordPresenter> {
  private final MembersInjector<PunchInRecordPresenter> punchInRecordPresenterMembersInjector;

  private final Provider<PunchInRecordContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public PunchInRecordPresenter_Factory(
      MembersInjector<PunchInRecordPresenter> punchInRecordPresenterMembersInjector,
      Provider<PunchInRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.punchInRecordPresenterMembersInjector = punchInRecordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public PunchInRecordPresenter get() {
    // The providers are asked on each call rather than once at construction. The members injector
    // runs only after the presenter has been fully constructed.
    return MembersInjectors.injectMembers(
        punchInRecordPresenterMembersInjector,
        new PunchInRecordPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<PunchInRecordPresenter> create(
      MembersInjector<PunchInRecordPresenter> punchInRecordPresenterMembersInjector,
      Provider<PunchInRecordContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new PunchInRecordPresenter_Factory(
        punchInRecordPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
