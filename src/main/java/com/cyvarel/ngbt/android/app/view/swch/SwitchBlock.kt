/*
 * A LinearLayout of inflated ToggleButtons that works as a single-choice selector configured from
 * XML attributes. Construction runs in a fixed order: initAttrs reads the button count, texts,
 * drawables and weights, addToggleButtons inflates one button per slot tagged with its index, and
 * initToggleButtons applies those values and checks the default position. A click goes through
 * onClick, cancelUnchecking and onCheckedChanged into setChecked, which stores checkedPosition and
 * redraws the buttons through updateButtonsChecked. checkedPosition (ABSENT for none) indexes both
 * the buttons and associatedObjects, so a selection can be set or read by object as well as by
 * position.
 */
package com.cyvarel.ngbt.android.app.view.swch

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.core.content.res.ResourcesCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.utils.LogUtils
import java.util.Arrays

open class SwitchBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Objects matched to buttons by index; the object-based setState, setChecked and checkedObject
     * resolve through indexOf on this list.
     */
    var associatedObjects: List<Any>? = null
    /**
     * Returned by checkedObject when nothing is checked.
     */
    var absentObject: Any? = null
    var selectionChangedListener: ((SwitchBlock, Int) -> Unit)? = null

    /**
     * Index of the checked button, or ABSENT; seeded from the defaultChecked attribute.
     */
    protected var checkedPosition = 0
    private var isSelectNothingEnabled = false
    private var buttonsCount = 0
    private var isButtonsTextAllCaps = false
    private var isButtonsTextSingleLine = false
    protected var toggleButtonArray = arrayOfNulls<ToggleButton>(0)
    private var toggleButtonTextArray: Array<CharSequence> = emptyArray()
    private var toggleButtonDrawableLeftArray: Array<Drawable?> = arrayOfNulls(0)
    private var toggleButtonDrawableTopArray: Array<Drawable?> = arrayOfNulls(0)
    private var toggleButtonDrawableRightArray: Array<Drawable?> = arrayOfNulls(0)
    private var toggleButtonDrawableBottomArray: Array<Drawable?> = arrayOfNulls(0)
    private var toggleButtonWeightArray = arrayOfNulls<Int>(0)

    init {
        initAttrs(attrs)
        addToggleButtons()
        initToggleButtons()
    }

    /**
     * Set the state of the SwitchBlock
     * @param active The index of the active button. -1 for no button.
     * @param buttonVisibility The array of boolean indicating if a button is visible or not.
     * @return The checkedPosition. -1 for no button.
     */
    open fun setState(active: Int, buttonVisibility: BooleanArray): Int {
        // Only the entries present in buttonVisibility are applied and counted; buttons past its
        // end keep their current visibility.
        var everyButtonVisible = true
        var noButtonVisible = true
        var firstVisibleButton = ABSENT

        for (i in buttonVisibility.indices) {
            val visible = buttonVisibility[i]
            everyButtonVisible = everyButtonVisible and visible
            noButtonVisible = noButtonVisible and !visible
            toggleButtonArray[i]?.visibility = if (visible) View.VISIBLE else View.GONE

            if (firstVisibleButton == ABSENT && visible) {
                firstVisibleButton = i
            }
        }


        // Example: visibility [false, false] checks ABSENT, which hides the whole block unless
        // select-nothing is enabled.
        if (noButtonVisible) {
            setChecked(ABSENT)
            return ABSENT
        }

        // Example: visibility [false, true, true] with active 0 falls back to the first visible
        // button, so 1 is checked and returned.
        if (active != ABSENT) {
            if (everyButtonVisible || toggleButtonArray[active]?.visibility == View.VISIBLE) {
                setChecked(active)
            } else {
                setChecked(firstVisibleButton)
            }
        } else {
            setChecked(firstVisibleButton)
        }

        return checkedPosition
    }

    /**
     * Set the state of the SwitchBlock
     * @param activeObject The active object. Set null for no object.
     * @param buttonVisibility The array of boolean indicating if a button is visible or not.
     * @return The checkedPosition. -1 for no button.
     */
    open fun setState(activeObject: Any?, buttonVisibility: BooleanArray): Int {
        // indexOf returns -1 for an object not in the list, which equals ABSENT, so an unknown
        // object selects the first visible button.
        return setState(associatedObjects?.indexOf(activeObject) ?: ABSENT, buttonVisibility)
    }

    open fun setChecked(position: Int) {
        checkedPosition = position
        // With select-nothing disabled, having no selection hides the block entirely.
        visibility = if (position == ABSENT && !isSelectNothingEnabled) GONE else VISIBLE
        updateButtonsChecked()
    }

    open fun setChecked(obj: Any?) {
        setChecked(associatedObjects?.indexOf(obj) ?: ABSENT)
    }

    open val checkedObject: Any?
        get() {
            return when {
                // Example: with three associated objects, position -1 yields absentObject, while
                // position 5 yields null.
                associatedObjects == null || checkedPosition < 0 || checkedPosition >= associatedObjects!!.size -> {
                    if (checkedPosition == ABSENT) {
                        absentObject
                    } else {
                        null
                    }
                }
                else -> associatedObjects?.get(checkedPosition)
            }
        }

    /**
     * Every button is cleared first so that at most one stays checked; an out-of-range position
     * leaves all of them unchecked.
     */
    protected open fun updateButtonsChecked() {
        uncheckAllButtons()
        if (checkedPosition != ABSENT && checkedPosition < toggleButtonArray.size) {
            toggleButtonArray[checkedPosition]?.let {
                it.isChecked = true
            }
        }
    }

    protected open fun uncheckAllButtons() {
        for (toggleButton in toggleButtonArray) {
            toggleButton?.isChecked = false
        }
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context?.let {
            it.obtainStyledAttributes(attrs, R.styleable.SwitchBlock) { typedArray -> initAttrs(typedArray) }
        }
    }

    protected open fun initAttrs(mTypedArray: TypedArray) {
        // buttonsCount must be read before the arrays below, since initValuesArray sizes its
        // result from it; the default is 2 buttons.
        buttonsCount = mTypedArray.getInteger(R.styleable.SwitchBlock_buttonsCount, 2)
        isButtonsTextAllCaps = mTypedArray.getBoolean(R.styleable.SwitchBlock_buttonsTextAllCaps, false)
        isButtonsTextSingleLine = mTypedArray.getBoolean(R.styleable.SwitchBlock_buttonsTextSingleLine, false)
        toggleButtonArray = arrayOfNulls(buttonsCount)
        // Arrays.copyOf retypes the Array<Any?> into an array of the element type while keeping
        // null slots for buttons without a value.
        this.toggleButtonDrawableLeftArray = initValuesArray(mTypedArray, R.styleable.SwitchBlock_buttonsDrawableLeft, DRAWABLE).let { Arrays.copyOf(it, it.size, Array<Drawable>::class.java) }
        this.toggleButtonDrawableTopArray = initValuesArray(mTypedArray, R.styleable.SwitchBlock_buttonsDrawableTop, DRAWABLE).let { Arrays.copyOf(it, it.size, Array<Drawable>::class.java) }
        this.toggleButtonDrawableRightArray = initValuesArray(mTypedArray, R.styleable.SwitchBlock_buttonsDrawableRight, DRAWABLE).let { Arrays.copyOf(it, it.size, Array<Drawable>::class.java) }
        this.toggleButtonDrawableBottomArray = initValuesArray(mTypedArray, R.styleable.SwitchBlock_buttonsDrawableBottom, DRAWABLE).let { Arrays.copyOf(it, it.size, Array<Drawable>::class.java) }
        this.toggleButtonWeightArray = initValuesArray(mTypedArray, R.styleable.SwitchBlock_buttonsWeight, INTEGER).let { Arrays.copyOf(it, it.size, Array<Int>::class.java) }
        toggleButtonTextArray = mTypedArray.getTextArray(R.styleable.SwitchBlock_toggleButtonText)
        checkedPosition = mTypedArray.getInt(R.styleable.SwitchBlock_defaultChecked, ABSENT)
        isSelectNothingEnabled = mTypedArray.getBoolean(R.styleable.SwitchBlock_selectNothingEnabled, false)
        // 0 is LinearLayout.HORIZONTAL, so horizontal is the default orientation.
        setOrientation(mTypedArray.getInt(R.styleable.SwitchBlock_android_orientation, 0))
    }

    /**
     * @param classType : DRAWABLE || INTEGER
     * @return : tableau contenant l'ensemble des objets indiqués dans les attributs
     */
    private fun initValuesArray(mTypedArray: TypedArray, styleId: Int, classType: String): Array<Any?> {
        // The attribute may point to an array resource (one entry per button) or to a single
        // resource shared by every button. If obtainTypedArray throws because the id is not an
        // array, the null result takes the single-resource branch. Slots stay null when the
        // attribute is unset.
        val valuesArray = arrayOfNulls<Any>(buttonsCount)
        val valuesId = mTypedArray.getResourceId(styleId, 0)
        if (valuesId != 0) {
            val typedArray = getObtainTypedArray(valuesId)
            if (typedArray == null || typedArray.length() == 0) {
                initValuesFromSingleResource(valuesArray, valuesId, classType)
            } else {
                initValuesFromResourceArray(valuesArray, typedArray, classType)
            }
            typedArray?.recycle()
        }
        return valuesArray
    }

    private fun getObtainTypedArray(valuesId: Int): TypedArray? {
        var typedArray: TypedArray? = null
        try {
            typedArray = resources.obtainTypedArray(valuesId)
        } catch (e: Resources.NotFoundException) {
            // The exception is only logged; the caller treats null as a single resource.
            LogUtils.e(TAG, e.message, e)
        }

        return typedArray
    }

    private fun initValuesFromSingleResource(valuesArray: Array<Any?>, valuesId: Int, classType: String) {
        for (i in 0 until buttonsCount) {
            // The same resource id is resolved once per button.
            valuesArray[i] = getObjectResource(valuesId, classType)
        }
    }

    private fun initValuesFromResourceArray(valuesArray: Array<Any?>, typedArray: TypedArray, classType: String) {
        var i = 0
        val size = typedArray.length()
        while (i < size) {
            // An entry with no resource id gives 0, which getObjectResource turns into null.
            valuesArray[i] = getObjectResource(typedArray.getResourceId(i, 0), classType)
            i++
        }
    }

    /**
     * classType picks how the id is loaded; an unknown type or a zero id returns null.
     */
    private fun getObjectResource(valuesId: Int, classType: String): Any? {
        var value: Any? = null
        if (valuesId != 0) {
            when (classType) {
                DRAWABLE ->
                    value = ResourcesCompat.getDrawable(resources, valuesId, null)
                INTEGER ->
                    value = resources.getInteger(valuesId)
            }
        }
        return value
    }

    private fun addToggleButtons() {
        val inflater = LayoutInflater.from(context)
        for (i in 0 until buttonsCount) {
            // attachToRoot is false so the button is added explicitly after setup; the tag holds
            // the index that onClick reads back.
            val toggleButton = inflater.inflate(R.layout.switch_block_toggle_button, this, false)
                    as ToggleButton
            toggleButton.tag = i
            toggleButton.setOnClickListener(this)
            toggleButtonArray[i] = toggleButton
            addView(toggleButton)
        }
    }

    fun initToggleButtons() {
        for (i in toggleButtonArray.indices) {
            toggleButtonArray[i]?.let {
                // Same text for on, off and current state, so the label does not change when the
                // button toggles.
                it.textOn = toggleButtonTextArray[i]
                it.textOff = toggleButtonTextArray[i]
                it.text = toggleButtonTextArray[i]
                it.isSingleLine = isButtonsTextSingleLine
                it.isAllCaps = isButtonsTextAllCaps
                it.setCompoundDrawablesWithIntrinsicBounds(
                    toggleButtonDrawableLeftArray[i],
                    toggleButtonDrawableTopArray[i],
                    toggleButtonDrawableRightArray[i],
                    toggleButtonDrawableBottomArray[i]
                )
                // Horizontal: zero width shared by weight, full height. Vertical: full width,
                // content height. A missing or null weight falls back to WEIGHT_DEFAULT.
                it.layoutParams = LinearLayout.LayoutParams(
                    if (orientation == HORIZONTAL) 0 else ViewGroup.LayoutParams.MATCH_PARENT,
                    if (orientation == HORIZONTAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                    (toggleButtonWeightArray.getOrNull(i) ?: WEIGHT_DEFAULT).toFloat()
                )
            }

        }

        // Applies the default from the defaultChecked attribute directly, without going through
        // setChecked.
        if (toggleButtonArray.size > checkedPosition && checkedPosition != ABSENT) {
            toggleButtonArray[checkedPosition]?.let {
                it.isChecked = true
            }
        }
    }

    override fun onClick(v: View) {
        // ToggleButton toggles itself before the click listener runs, so isChecked here is the new
        // state.
        val position = v.tag as Int
        val isChecked = toggleButtonArray[position]?.isChecked ?: false
        if (!cancelUnchecking(toggleButtonArray[position], isChecked)) {
            onCheckedChanged(position, isChecked)
        }
    }

    protected open fun cancelUnchecking(buttonView: CompoundButton?, isChecked: Boolean): Boolean {
        // Clicking the already checked button unchecks it; without select-nothing the check is
        // restored and the click is consumed.
        if (!isSelectNothingEnabled && !isChecked) {
            buttonView?.isChecked = true
            return true
        }
        return false
    }

    protected open fun onCheckedChanged(checkedPosition: Int, isChecked: Boolean) {
        // With select-nothing disabled, re-clicking the current position never reaches here
        // because cancelUnchecking consumed it. With it enabled, an unchecked button clears the
        // selection to ABSENT. The listener receives the clicked position even when the selection
        // becomes ABSENT.
        if (this.isSelectNothingEnabled || checkedPosition != this.checkedPosition) {
            setChecked(if (isChecked) checkedPosition else ABSENT)
            selectionChangedListener?.invoke(this, checkedPosition)
        }
    }

    companion object {
        const val ABSENT = -1
        /**
         * Keys passed to initValuesArray to choose between getDrawable and getInteger.
         */
        protected const val INTEGER = "INTEGER"
        protected const val DRAWABLE = "DRAWABLE"

        const val WEIGHT_DEFAULT = 1

        private const val TAG = "SwitchBlock"
    }
}
