/*
 * Builds CommitIdeaPresenter instances for the component from a view provider and an AppRepository
 * provider, then runs the given members injector on each new instance.
 */
package com.elvetec.cm.moudle.my.user.commitidea;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 主要用来生产Presenter实例对象
 */
public final class CommitIdeaPresenter_Factory implements Factory<CommitIdeaPresenter> {
  /**
   * DaggerCommitIdeaComponent passes a no-op injector here, so get returns the constructed
   * presenter unchanged.
   */
  private final MembersInjector<CommitIdeaPresenter> commitIdeaPresenterMembersInjector;

  private final Provider<CommitIdeaContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public CommitIdeaPresenter_Factory(
      MembersInjector<CommitIdeaPresenter> commitIdeaPresenterMembersInjector,
      Provider<CommitIdeaContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.commitIdeaPresenterMembersInjector = commitIdeaPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  //生产
  @Override
  public CommitIdeaPresenter get() {
    // Results are not cached: each call asks both providers again and returns a new presenter, so
    // each injection gets its own instance.
    return MembersInjectors.injectMembers(
        commitIdeaPresenterMembersInjector,
        new CommitIdeaPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point used by DaggerCommitIdeaComponent; it only stores the three arguments.
   */
  public static Factory<CommitIdeaPresenter> create(
      MembersInjector<CommitIdeaPresenter> commitIdeaPresenterMembersInjector,
      Provider<CommitIdeaContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new CommitIdeaPresenter_Factory(
        commitIdeaPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
