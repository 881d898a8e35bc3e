/*
 * Loading-state variant for a load in progress, marked as a refresh or a load-more request.
 */
package com.cyvarel.ngbt.android.app.enums

data class Loading(val isRefreshing: Boolean = false, val isLoadMore: Boolean = false) : LoadingState()
