/*
 * Wraps a dialog preview with observable favorite and new flags for data binding. Each flag starts
 * from the entity's own value, and the init callbacks write every later change back into the
 * entity, so the entity keeps mirroring the on-screen state.
 */
package com.cyvarel.ngbt.android.app.messenger.list.model

import androidx.databinding.ObservableBoolean
import com.cyvarel.ngbt.android.app.extensions.addOnPropertyChangedCallback
import com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity

data class DialogItem(
    val entity: DialogPreviewEntity,
    val isFavorite: ObservableBoolean = ObservableBoolean(entity.isFavorite),
    val isNew: ObservableBoolean = ObservableBoolean(entity.isNew)
) {

    init {
        isFavorite.addOnPropertyChangedCallback { observable, _ ->
            entity.isFavorite = (observable as ObservableBoolean).get()
        }
        isNew.addOnPropertyChangedCallback { observable, _ ->
            entity.isNew = (observable as ObservableBoolean).get()
        }
    }
}
