/*
 * Builds DocPresenter instances: each get() constructs a new presenter from the current view and
 * repository provider values, then runs the members injector on it before returning it.
 */
package com.elvetec.cm.moudle.my.docmanage.doc;

import com.elvetec.cm.api.repository.AppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocPresenter_Factory implements Factory<DocPresenter> {
  private final MembersInjector<DocPresenter> docPresenterMembersInjector;

  private final Provider<DocContract.View> viewProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public DocPresenter_Factory(
      MembersInjector<DocPresenter> docPresenterMembersInjector,
      Provider<DocContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.docPresenterMembersInjector = docPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public DocPresenter get() {
    // The constructor arguments are fetched from the providers on every call, so no presenter
    // instance is shared between calls.
    return MembersInjectors.injectMembers(
        docPresenterMembersInjector,
        new DocPresenter(viewProvider.get(), appRepositoryProvider.get()));
  }

  /**
   * Static entry point through which DaggerDocComponent wires this factory in.
   */
  public static Factory<DocPresenter> create(
      MembersInjector<DocPresenter> docPresenterMembersInjector,
      Provider<DocContract.View> viewProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new DocPresenter_Factory(
        docPresenterMembersInjector, viewProvider, appRepositoryProvider);
  }
}
