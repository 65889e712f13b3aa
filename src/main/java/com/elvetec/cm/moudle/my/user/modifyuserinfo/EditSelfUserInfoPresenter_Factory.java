/*
 * Produces EditSelfUserInfoPresenter instances for the graph. Each get builds a new presenter from
 * the current view and repository providers, then runs the members injector over it.
 */
package com.elvetec.cm.moudle.my.user.modifyuserinfo;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditSelfUserInfoPresenter_Factory implements Factory<EditSelfUserInfoPresenter> {
  /**
   * Applied to each presenter after its constructor runs; it supplies any field injection beyond
   * the constructor arguments.
   */
  private final MembersInjector<EditSelfUserInfoPresenter> editSelfUserInfoPresenterMembersInjector;

  private final Provider<EditSelfUserInfoContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public EditSelfUserInfoPresenter_Factory(
      MembersInjector<EditSelfUserInfoPresenter> editSelfUserInfoPresenterMembersInjector,
      Provider<EditSelfUserInfoContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.editSelfUserInfoPresenterMembersInjector = editSelfUserInfoPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public EditSelfUserInfoPresenter get() {
    // A new presenter object is created on every call, so a caller that needs one shared instance
    // must keep the one it got.
    return MembersInjectors.injectMembers(
        editSelfUserInfoPresenterMembersInjector,
        new EditSelfUserInfoPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static constructor taking the same three collaborators.
   */
  public static Factory<EditSelfUserInfoPresenter> create(
      MembersInjector<EditSelfUserInfoPresenter> editSelfUserInfoPresenterMembersInjector,
      Provider<EditSelfUserInfoContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new EditSelfUserInfoPresenter_Factory(
        editSelfUserInfoPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
