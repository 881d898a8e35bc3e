/*
 * Builds RequestExecutor objects for Dagger from three providers: a Context, a Navigator and a
 * JsonMapper. The constructor and create only store the providers, so nothing is resolved until
 * get is called. get pulls one value from each provider and hands them to newInstance, which calls
 * the RequestExecutor constructor.
 */
package com.cyvarel.ngbt.android.app.network.service;

import android.content.Context;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestExecutor_Factory implements Factory<RequestExecutor> {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public RequestExecutor_Factory(
      Provider<Context> contextProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<JsonMapper> jsonMapperProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public RequestExecutor get() {  
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // navigator, JSON mapper, and each call yields a new RequestExecutor.
    return newInstance(
        contextProvider.get(), 
        navigatorProvider.get(), 
        jsonMapperProvider.get());
  }

  public static RequestExecutor_Factory create(
      Provider<Context> contextProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<JsonMapper> jsonMapperProvider) {  
    return new RequestExecutor_Factory(
        contextProvider, 
        navigatorProvider, 
        jsonMapperProvider);
  }

  public static RequestExecutor newInstance(
      Context context, 
      Navigator navigator, 
      JsonMapper jsonMapper) {
    return new RequestExecutor(
        context, 
        navigator, 
        jsonMapper);
  }
}
