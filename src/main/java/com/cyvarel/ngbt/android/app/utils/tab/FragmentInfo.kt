package com.cyvarel.ngbt.android.app.utils.tab

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.utils.FragmentUtils

/**
 * Descriptor of a Fragment to be shown in the List (Pager)
 */
class FragmentInfo(
  val fragmentClass: Class<out Fragment>,
  @StringRes val titleRes: Int,
  val args: Bundle? = Bundle(),
) {
  fun getInstance(parentFragment: Fragment): Fragment {
    // With no args given, an empty Bundle is passed; only an explicit null reaches FragmentUtils
    // as null.
    return FragmentUtils.instantiate(parentFragment, fragmentClass, args)
  }
}
