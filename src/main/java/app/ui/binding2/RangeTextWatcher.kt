/*
 * Moves one handle of a CrystalRangeSeekbar to the number typed into a text field: handleIndex 0
 * drives the minimum, and any other index drives the maximum.
 */
package app.ui.binding2

import android.text.Editable
import android.text.TextWatcher
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar

class RangeTextWatcher(private val seekBar : CrystalRangeSeekbar, private val handleIndex : Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            // Empty or non-numeric text makes toFloat throw a NumberFormatException, which is
            // caught below and leaves the bar unchanged.
            val value = s.toString().toFloat()
            val min = seekBar.selectedMinValue.toFloat()
            val max = seekBar.selectedMaxValue.toFloat()
            // A value past the other handle is ignored, so min never passes max. For example, with
            // max 50, typing 60 for the min changes nothing.
            if (handleIndex == 0) {
                if (value <= max) {
                    seekBar.setMinStartValue(value)
                    seekBar.setMaxStartValue(max)
                    seekBar.apply()
                }
            } else {
                if (value >= min) {
                    seekBar.setMaxStartValue(value)
                    seekBar.setMinStartValue(min)
                    seekBar.apply()
                }
            }
        } catch (e : NumberFormatException) {
            e.printStackTrace()
        }

    }
}
