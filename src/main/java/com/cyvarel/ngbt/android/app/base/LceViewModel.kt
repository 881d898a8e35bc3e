package com.cyvarel.ngbt.android.app.base

import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * ViewModel of a loading-content-error screen: its store also carries the loading state and the
 * error, which [LceViewModelFragment] shows.
 */
abstract class LceViewModel<S : LceLiveDataStore> : BaseViewModel<S>()
