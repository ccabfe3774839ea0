// Stand-in for com.crystal:crystalrangeseekbar's OnRangeSeekbarChangeListener (not on Maven Central).
package com.crystal.crystalrangeseekbar.interfaces;

/** Told the selected range whenever the user moves a thumb. */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
