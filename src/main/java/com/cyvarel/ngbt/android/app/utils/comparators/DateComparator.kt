/*
 * Orders Date spinner items by their entity date, earliest first, for sorting lists.
 */
package com.cyvarel.ngbt.android.app.utils.comparators

import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

import java.util.Comparator
import java.util.Date

class DateComparator : Comparator<SpinnerItem<Date>> {

    override fun compare(first: SpinnerItem<Date>, second: SpinnerItem<Date>) = first.entity.compareTo(second.entity)

}
