/*
 * Creates a PunchInPresenter whenever get is called. It takes the view and the repository from
 * their providers, passes them to the constructor, and then runs the members injector on the new
 * instance. create is a static shorthand for the constructor.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.moudle.attend.home.punchIn.PunchInContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PunchInPresenter_Factory implements Factory<PunchInPresenter> {
  private final MembersInjector<PunchInPresenter> punchInPresenterMembersInjector;

  private final Provider<PunchInContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public PunchInPresenter_Factory(
      MembersInjector<PunchInPresenter> punchInPresenterMembersInjector,
      Provider<PunchInContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.punchInPresenterMembersInjector = punchInPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public PunchInPresenter get() {
    // The constructor runs first, and the members injector runs on the finished object. The
    // providers are read on every call, so each presenter gets the values current at that moment.
    return MembersInjectors.injectMembers(
        punchInPresenterMembersInjector,
        new PunchInPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  public static Factory<PunchInPresenter> create(
      MembersInjector<PunchInPresenter> punchInPresenterMembersInjector,
      Provider<PunchInContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new PunchInPresenter_Factory(
        punchInPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
