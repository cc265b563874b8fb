package com.galrira.app.widgets.wheel_picker

/**
 * The value listener that will be called when a value has just been changed.
 *
 */
interface OnValueChangeListener {
    /**
     * Called upon a change of the current value.
     *
     * @param picker   the WheelPicker that triggered the call.
     * @param oldVal   the old value of the picker.
     * @param newVal   the new value of picker.
     */
    fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String)
}
