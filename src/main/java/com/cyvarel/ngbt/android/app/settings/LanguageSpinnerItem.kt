package com.cyvarel.ngbt.android.app.settings

import android.content.Context
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.view.spinner.BaseEnumSpinnerItem

/**
 * A language choice of a spinner.
 */
class LanguageSpinnerItem(languageEnum: Language, context: Context) :
    BaseEnumSpinnerItem<Language>(languageEnum, languageEnum.getUiName(context))
