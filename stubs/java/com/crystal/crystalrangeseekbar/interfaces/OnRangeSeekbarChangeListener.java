// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar, not served): told of every
// change of the selected range, while dragging too.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {

    void valueChanged(Number minValue, Number maxValue);
}
