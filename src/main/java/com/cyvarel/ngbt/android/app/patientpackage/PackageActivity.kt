/*
 * Hosts the package screens. The companion chooses the first fragment: the package menu when an
 * additional package exists, and the package list otherwise. It then builds the intent through
 * IntentUtil. Activity results are also passed to the child fragments, so the list fragment can
 * react when the scheduling and question screens return.
 */
package com.cyvarel.ngbt.android.app.patientpackage

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.extensions.popFragmentsStackOrFinish
import com.cyvarel.ngbt.android.app.patientpackage.details.PackageListFragment
import com.cyvarel.ngbt.android.app.patientpackage.menu.PackageMenuFragment
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class PackageActivity : BaseActivity() {

    override fun getToolbarTitleRes(): Int = R.string.my_package_title

    override fun shouldCallOnActivityResultInChildFragments() = true

    /**
     * Back first pops the fragment stack and finishes the activity only when the stack is empty.
     */
    override fun onBackOptionItemSelected() = popFragmentsStackOrFinish()

    companion object {

        @JvmStatic
        fun getIntent(context: Context, hasAdditionalPackage: Boolean): Intent =
                if (hasAdditionalPackage) {
                    getPackageMenuIntent(context)
                } else {
                    getPackageListIntent(context)
                }

        @JvmStatic
        private fun getPackageMenuIntent(context: Context) = getIntent(context, PackageMenuFragment::class.java)

        @JvmStatic
        private fun getPackageListIntent(context: Context) = getIntent(context, PackageListFragment::class.java)

        // This overload differs from the public getIntent by its Class parameter, and both private
        // helpers route through it.
        @JvmStatic
        private fun getIntent(context: Context, fragmentClass: Class<*>) =
                IntentUtil.getIntent(context, PackageActivity::class.java, fragmentClass)
    }
}
