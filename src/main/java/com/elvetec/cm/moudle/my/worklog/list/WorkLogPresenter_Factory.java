/*
 * Builds a WorkLogPresenter on each get() call. It first calls the constructor with the view and
 * repository from their providers, then passes the new object through the members injector for any
 * field injection. The static create method wraps the three dependencies into a factory.
 */
package com.elvetec.cm.moudle.my.worklog.list;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkLogPresenter_Factory implements Factory<WorkLogPresenter> {
  private final MembersInjector<WorkLogPresenter> workLogPresenterMembersInjector;

  private final Provider<WorkLogContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public WorkLogPresenter_Factory(
      MembersInjector<WorkLogPresenter> workLogPresenterMembersInjector,
      Provider<WorkLogContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.workLogPresenterMembersInjector = workLogPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public WorkLogPresenter get() {
    // The constructor runs first, then members injection runs on the finished object, so injected
    // fields are set after the constructor has run.
    return MembersInjectors.injectMembers(
        workLogPresenterMembersInjector,
        new WorkLogPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point used to wire the factory; it only stores the three arguments.
   */
  public static Factory<WorkLogPresenter> create(
      MembersInjector<WorkLogPresenter> workLogPresenterMembersInjector,
      Provider<WorkLogContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new WorkLogPresenter_Factory(
        workLogPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
