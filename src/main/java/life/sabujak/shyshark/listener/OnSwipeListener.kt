/*
 * Reports horizontal and vertical drag progress as a direction and percent, and each completed
 * swipe.
 */
package life.sabujak.shyshark.listener

interface OnSwipeListener {
    fun onChangeHorizontalDrag(direction: Int, percent: Float)
    fun onChangeVerticalDrag(direction: Int, percent: Float)
    fun onSwiped(position: Int, direction: Int)
}
