/*
 * Binds the step-2 screen's language and consultant spinners. The fragment pushes lists in through
 * the update methods, and one shared listener sends each user selection back to the fragment, cast
 * to the item type that spinner holds. Both spinners get the listener at construction, before any
 * list is set.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step2

import android.view.View
import com.cyvarel.ngbt.android.app.appointment.scheduler.base.BaseCreateEventViewHolder
import com.cyvarel.ngbt.android.app.databinding.FragmentStep2CreateEventBinding
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.settings.LanguageSpinnerItem
import com.cyvarel.ngbt.android.app.utils.formatters.ConsultantNameFormatter
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerBlockSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import com.cyvarel.ngbt.android.app.R

class Step2CreateEventViewHolder(
  private val binding: FragmentStep2CreateEventBinding,
  private val fragmentView: Step2CreateEventView
) : BaseCreateEventViewHolder(binding.root.context) {


  private val consultantNameFormatter = ConsultantNameFormatter()

  /**
   * One listener serves both spinners, and getSpinnerId picks the branch; selections from any
   * other block are ignored. The casts hold only if each spinner was filled through its matching
   * update method.
   */
  private val selectionChangedListener = object : SpinnerBlockSelectionChangedListener {
    override fun onItemSelected(spinnerBlock: View, item: SpinnerItem<*>) {
      when (getSpinnerId(spinnerBlock)) {
        R.id.languageSpinnerBlock -> fragmentView.onLanguageChanged(item as LanguageSpinnerItem)
        R.id.consultantSpinnerBlock -> fragmentView.onConsultantChanged(item as ConsultantEntity)
      }
    }
  }

  init {
    binding.languageSpinnerBlock.spinner.setSelectionChangedListener(selectionChangedListener)
    binding.consultantSpinnerBlock.spinner.setSelectionChangedListener(selectionChangedListener)
  }


  override fun setTitle(resId: Int) = setTitle(binding.title, resId)

  fun updateLanguageSpinner(
    languageList: List<LanguageSpinnerItem>,
    selectedLanguageItem: LanguageSpinnerItem?
  ) {
    // The selection is passed as the item's itemId, and a null selectedLanguageItem passes a null
    // id.
    binding.languageSpinnerBlock.spinner.update(
      languageList,
      null,
      null,
      selectedLanguageItem?.itemId
    )
  }

  fun updateConsultantSpinner(
    consultantList: List<ConsultantEntity>,
    selectedConsultant: ConsultantEntity?
  ) {
    // Works like the language spinner, but consultantNameFormatter is passed for the consultant
    // entries.
    binding.consultantSpinnerBlock.spinner.update(
      consultantList,
      null,
      consultantNameFormatter,
      selectedConsultant?.itemId
    )
  }

  fun setLanguagesVisibility(isVisible: Boolean) {
    // GONE rather than INVISIBLE, so the hidden block takes no layout space.
    binding.languageSpinnerBlock.apply { visibility = if (isVisible) View.VISIBLE else View.GONE }
  }
}
