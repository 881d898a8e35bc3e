package com.cyvarel.ngbt.android.app.library.filter

import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The filter screen of a media list: the choices, the number of results, apply and clear.
 */
interface FilterView : MvpView {

    /**
     * Goes back to the list, which loads again with the applied filter.
     */
    fun closeFilter()
}
