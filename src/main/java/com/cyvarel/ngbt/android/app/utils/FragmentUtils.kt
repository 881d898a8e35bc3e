package com.cyvarel.ngbt.android.app.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * A [Fragment.arguments] bundle utils.
 */
object FragmentUtils {

    /**
     * Returns the instance of a new fragment.
     * Used to start a [Fragment] child of a [FragmentActivity].
     *
     * @param activity the host activity
     * @param fragmentClass the fragments' class (which extends fragments)
     * @param args parameters to pass in to the child fragment's arguments
     *
     * @return the new instance of [Fragment]'s subType
     */
    @JvmStatic
    fun <T : Fragment> instantiate(activity: FragmentActivity, fragmentClass: Class<out Fragment>, args: Bundle?): T =
        instantiate(activity.supportFragmentManager, fragmentClass.name, args)

    /**
     * Returns the instance of a new fragment.
     * Used to start a [Fragment] child of a [Fragment].
     *
     * @param fragment the host fragment
     * @param fragmentClass the fragments' class (which extends fragments)
     * @param args parameters to pass in to the child fragment's arguments
     *
     * @return the new instance of [Fragment]'s subType
     */
    @JvmStatic
    fun <T: Fragment> instantiate(fragment: Fragment, fragmentClass: Class<out Fragment>, args: Bundle?) : T =
        instantiate(fragment.childFragmentManager, fragmentClass.name, args)

    /**
     * The class name should include the class' package.
     */
    @JvmStatic
    fun <T: Fragment> instantiate(fragmentManager: FragmentManager, fragmentClassName: String, args: Bundle?) : T {
        // The fragment factory creates the instance, so a custom factory set on this manager is
        // honoured; the arguments are set before the fragment is attached.
        val fragment = fragmentManager.fragmentFactory.instantiate(FragmentUtils::class.java.classLoader, fragmentClassName)
                .apply { arguments = args }

        // Unchecked cast: a caller choosing a T that does not match fragmentClassName fails with
        // ClassCastException at the call site, not here.
        return fragment as T
    }

    /**
     * Unchecked cast to T; a stored value of another type surfaces as ClassCastException where the
     * result is used.
     */
    @JvmStatic
    fun <T> getSerializableArg(fragment: Fragment, key: String): T? =
        getArg(fragment, key) { it.getSerializable(key) } as T?

    @JvmStatic
    fun getStringArg(fragment: Fragment, key: String): String? =
        getArg(fragment, key) { it.getString(key) }

    /**
     * Null means the key is absent; a present key always yields a value, with Bundle defaulting to
     * 0 if it maps to a non-int.
     */
    @JvmStatic
    fun getIntArg(fragment: Fragment, key: String): Int? =
        getArg(fragment, key) { it.getInt(key) }

    /**
     * Same rule as getIntArg: null only when the key is missing, 0L when it holds another type.
     */
    @JvmStatic
    fun getLongArg(fragment: Fragment, key: String): Long? =
        getArg(fragment, key) { it.getLong(key) }

    /**
     * A missing key or missing arguments bundle reads as false, so this never returns null.
     */
    @JvmStatic
    fun getBooleanArg(fragment: Fragment, key: String): Boolean =
        getArg(fragment, key) {it.getBoolean(key)} ?: false

    /**
     * Returns a certain value of the passed key from a [Fragment]'s arguments bundle.
     *
     * @param key the key of the saved value
     * @param returnBlock passing [Fragment.getArguments] to the method to return the value of
     */
    @JvmStatic
    private fun <T> getArg(fragment: Fragment, key: String, returnBlock: (Bundle) -> T?): T? {
        val args = fragment.arguments

        // The containsKey check is what lets the primitive getters return null instead of Bundle's
        // 0 or false default for an absent key.
        return if (args != null && args.containsKey(key))
            returnBlock(args)
        else null
    }
}
