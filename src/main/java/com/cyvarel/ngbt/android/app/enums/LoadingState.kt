package com.cyvarel.ngbt.android.app.enums

/**
 * State of a load posted to a LiveData store: either [Loading] or [Loaded].
 */
sealed class LoadingState
