package com.cyvarel.ngbt.android.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.constants.ApplicationConstants

/**
 * Intent called utility class.
 */
object IntentUtil {

    /**
     * Reified types let Kotlin callers write getIntent<MyActivity, MyFragment>(context) without
     * passing Class objects.
     */
    @JvmStatic
    inline fun <reified AClass : Activity, reified FClass : Fragment> getIntent(context: Context, args: Bundle = Bundle.EMPTY): Intent =
        getIntent(
            context,
            AClass::class.java,
            FClass::class.java,
            args
        )

    /**
     * Creates new [Intent] to start an [Activity] with a [Fragment]'s name and it's arguments.
     *
     * @param context the context to create the [Intent] with
     * @param activityClass the [Activity] to be started
     * @param fragmentClass the [Fragment] to be loaded into the [Activity]
     * @param args the [Fragment]'s arguments
     *
     * @return the new [Intent]
     */
    @JvmStatic
    @JvmOverloads
    fun getIntent(context: Context, activityClass: Class<*>, fragmentClass: Class<*>, args: Bundle = Bundle.EMPTY): Intent =
        Intent(context, activityClass)
            .putExtra(ApplicationConstants.EXTRA_FRAGMENT_NAME, fragmentClass.name)
            .putExtra(ApplicationConstants.EXTRA_FRAGMENT_ARGS, args)

    /**
     * Collects the URIs from a picker result: a single selection arrives in data, a multiple
     * selection in clipData.
     */
    @JvmStatic
    fun getResultUriList(intent: Intent): List<Uri> {
        // When data is set, clipData is ignored even if it also holds items.
        val data = intent.data
        val clipData = intent.clipData

        // Returns an empty list when neither data nor clipData is present.
        return mutableListOf<Uri>().apply {
            when {
                data != null -> add(data)

                clipData != null -> {
                    val clipDataCount = clipData.itemCount

                    // With zero items the loop does not run, so the list stays empty.
                    if (clipDataCount > 0) {
                        for (i in 0 until clipDataCount) {
                            add(clipData.getItemAt(i).uri)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a Storage Access Framework "save as" request; the user picks the location, and
     * fileName is only the suggested title.
     */
    fun getCreateSharedFileIntent(fileName: String, mimeType: String): Intent {
        return Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            // CATEGORY_OPENABLE restricts the result to documents that can be opened as a stream.
            addCategory(Intent.CATEGORY_OPENABLE)
            type = mimeType
            putExtra(Intent.EXTRA_TITLE, fileName)
            // EXTRA_INITIAL_URI is given a directory name string, not a Uri.
            putExtra(DocumentsContract.EXTRA_INITIAL_URI, Environment.DIRECTORY_DOWNLOADS);
        }
    }
}
