package com.cyvarel.ngbt.android.app.extensions

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.enums.Loaded
import com.cyvarel.ngbt.android.app.enums.Loading
import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Wrapper to Observable's [Observable.subscribeOn] and [Observable.observeOn] methods
 */
fun <T : Any> Observable<T>.doAsync(): Observable<T> = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Wrapper to Single's [Single.subscribeOn] and [Single.observeOn] methods
 */
fun <T : Any> Single<T>.doAsync(): Single<T> = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Wrapper to Completable's [Completable.subscribeOn] and [Completable.observeOn] methods
 */
fun Completable.doAsync(): Completable = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Posts the loading states of this Single to the loading state of [liveDataStore].
 */
fun <T : Any> Single<T>.setupLoading(
    liveDataStore: HasLoadingStateMutableLiveData,
    isRefreshing: Boolean = false,
    isLoadMore: Boolean = false,
    postSuccessValue: Boolean = true
): Single<T> = setupLoading(liveDataStore.loadingState, isRefreshing, isLoadMore, postSuccessValue)

/**
 * Posts [Loading] to [loadingState] on subscribe and [Loaded] when the Single
 * succeeds (if [postSuccessValue]), fails or is disposed.
 */
fun <T : Any> Single<T>.setupLoading(
    loadingState: MutableLiveData<LoadingState>,
    isRefreshing: Boolean = false,
    isLoadMore: Boolean = false,
    postSuccessValue: Boolean = true
): Single<T> =
    doOnSubscribe {
        // postValue is used rather than setValue, so this may run on whichever thread subscribes,
        // including an io thread before doAsync hops to main.
        loadingState.postValue(Loading(isRefreshing, isLoadMore))
    }.doOnSuccess {
        // When postSuccessValue is false the state stays Loading after success, so the caller must
        // post Loaded itself, for example after a follow-up request.
        if (postSuccessValue)
            loadingState.postValue(Loaded())
    }.doOnError {
        // Errors always end loading, whatever postSuccessValue says, so a failed call never leaves
        // a spinner running.
        loadingState.postValue(Loaded())
    }.doOnDispose {
        // Disposal before a terminal event also posts Loaded; without it a cancelled request would
        // leave the state stuck at Loading.
        loadingState.postValue(Loaded())
    }

/**
 * Shows the progress of [liveDataStore] while this Single runs.
 */
fun <T : Any> Single<T>.setupProgress(
    liveDataStore: HasProgressMutableLiveData,
    hideOnSuccess: Boolean = true
): Single<T> = setupProgress(liveDataStore.progress, hideOnSuccess)

/**
 * Posts true to [progressVisibility] on subscribe and false when the Single
 * succeeds (if [hideOnSuccess]), fails or is disposed.
 */
fun <T : Any> Single<T>.setupProgress(
    progressVisibility: MutableLiveData<Boolean>,
    hideOnSuccess: Boolean = true
): Single<T> =
    doOnSubscribe {
        // postValue lets subscription happen off the main thread; posts are delivered on the main
        // thread in order.
        progressVisibility.postValue(true)
    }.doOnSuccess {
        // With hideOnSuccess false the progress stays visible after success and the caller must
        // hide it later.
        if (hideOnSuccess)
            progressVisibility.postValue(false)
    }.doOnError {
        progressVisibility.postValue(false)
    }.doOnDispose {
        progressVisibility.postValue(false)
    }
