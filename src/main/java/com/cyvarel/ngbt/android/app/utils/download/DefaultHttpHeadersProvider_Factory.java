package com.cyvarel.ngbt.android.app.utils.download;

import com.cyvarel.ngbt.android.app.utils.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DefaultHttpHeadersProvider: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class DefaultHttpHeadersProvider_Factory implements Factory<DefaultHttpHeadersProvider> {
  /**
   * Held as a Provider, so the repository is resolved only in get(), not when the factory is
   * built.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DefaultHttpHeadersProvider_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DefaultHttpHeadersProvider get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static DefaultHttpHeadersProvider_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new DefaultHttpHeadersProvider_Factory(accountRepositoryProvider);
  }

  /**
   * Static, so code that already has a repository can build one without a factory instance.
   */
  public static DefaultHttpHeadersProvider newInstance(AccountRepository accountRepository) {
    return new DefaultHttpHeadersProvider(accountRepository);
  }
}
