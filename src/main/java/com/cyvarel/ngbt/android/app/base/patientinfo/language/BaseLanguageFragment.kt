/*
 * Keeps three values in step with the screen: the main language, the additional languages and the
 * languages on offer. Once the view exists, the presenter is asked to load, and its answer comes
 * back through updateUi, which fills the spinner and the additional-languages text. A spinner pick
 * goes through onMainLanguageChanged, and an OK in the dialog goes through
 * onAdditionalLanguagesChanged. Both are open so subclasses can react, and both end by rewriting
 * the text.
 */
package com.cyvarel.ngbt.android.app.base.patientinfo.language

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentMyLanguageBinding
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem
import com.cyvarel.ngbt.android.app.view.spinner.SimpleSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

/**
 * The patient's languages: the main language is picked in a spinner, the additional languages in
 * a multiple-choice dialog. It starts with the languages stored in the settings; subclasses may
 * show others with [updateUi] and read the choice from [mainLanguage] and
 * [selectedAdditionalLanguages].
 */
abstract class BaseLanguageFragment : BaseMvpFragment<BaseLanguageView, BaseLanguagePresenter>(), BaseLanguageView {

    private val binding by viewBinding(FragmentMyLanguageBinding::bind)

    /**
     * Only this class and its subclasses set it, and updateUi may set it back to null.
     */
    var mainLanguage: Language? = null
        protected set

    var selectedAdditionalLanguages: List<Language>? = null
        protected set

    /**
     * The languages that can be chosen; all languages unless the server gave a list.
     */
    private var availableLanguages: List<Language> = Language.values().toList()

    override fun getLayoutRes(): Int = R.layout.fragment_my_language

    override fun createPresenter(): BaseLanguagePresenter = VhpApplication.getAppComponents().languagePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainLanguageSpinner.spinner.setSelectionChangedListener(object : SimpleSelectionChangedListener() {
            override fun onItemSelected(item: SpinnerItem<*>) {
                ((item as? BaseEnumSpinnerItem<*>)?.type as? Language)?.let {
                    // The spinner also reports the selection it was filled with.
                    if (it != mainLanguage) onMainLanguageChanged(it)
                }
            }
        })
        binding.additionalLanguages.setOnClickListener { showAdditionalLanguagesDialog() }
        binding.languageInfoIcon.setOnClickListener { showLanguagesInfo() }
        // Runs after the listeners are set. The presenter answers through updateUi, or not at all
        // when no settings are stored.
        presenter.loadLanguages()
    }

    override fun updateUi(language: Language?, availableLanguages: List<Language>?, additionalLanguages: List<Language>?) {
        // A null or empty list keeps the earlier offer, so the presenter's null leaves every
        // language available.
        if (!availableLanguages.isNullOrEmpty()) this.availableLanguages = availableLanguages
        mainLanguage = language
        // A null list keeps the earlier additional languages, while the main language above is
        // replaced even by null.
        additionalLanguages?.let { selectedAdditionalLanguages = it }
        // When detached, the state above is kept but the spinner and the text are not touched.
        val context = context ?: return
        val items = this.availableLanguages.map { BaseEnumSpinnerItem(it, context) }
        // The row to select is named by the item id that a new item for the same language has.
        binding.mainLanguageSpinner.spinner.update(items, null, null, language?.let { BaseEnumSpinnerItem(it, context).itemId })
        updateAdditionalLanguagesText()
    }

    /**
     * The main language can't also be an additional one, so it leaves that list.
     */
    protected open fun onMainLanguageChanged(language: Language) {
        mainLanguage = language
        selectedAdditionalLanguages?.let { additional ->
            if (language in additional) {
                // For example, if the main language becomes X while the additional list is [X, Y],
                // the list becomes [Y] and subclasses hear of it.
                selectedAdditionalLanguages = additional - language
                onAdditionalLanguagesChanged()
            }
        }
        updateAdditionalLanguagesText()
    }

    protected open fun onAdditionalLanguagesChanged() {
        updateAdditionalLanguagesText()
    }

    private fun showAdditionalLanguagesDialog() {
        val context = context ?: return
        // The main language is left out, so it can't be picked as an additional one here.
        val languages = availableLanguages.filter { it != mainLanguage }
        val selected = selectedAdditionalLanguages.orEmpty()
        // There is one flag per entry of languages, in the same order. The click callback flips
        // the flags in place, and only OK turns them into a list, so Cancel leaves the selection
        // as it was.
        val checkedItems = languages.map { it in selected }.toBooleanArray()
        AlertDialog.Builder(context)
            .setTitle(R.string.additional_languages_title)
            .setMultiChoiceItems(languages.map { it.getUiName(context) }.toTypedArray(), checkedItems) { _, which, isChecked ->
                checkedItems[which] = isChecked
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                selectedAdditionalLanguages = languages.filterIndexed { index, _ -> checkedItems[index] }
                // This runs on every OK, even when nothing changed. The new list follows the order
                // of availableLanguages, not the order of the clicks.
                onAdditionalLanguagesChanged()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showLanguagesInfo() {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.info_title)
            .setMessage(R.string.languages_info_message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun updateAdditionalLanguagesText() {
        val context = context ?: return
        binding.additionalLanguagesText.text =
            selectedAdditionalLanguages.orEmpty().joinToString(", ") { it.getUiName(context) }
    }
}
