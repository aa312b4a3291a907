/*
 * Reports a view's x and y position during a drag and when the drag ends.
 */
package life.sabujak.shyshark.listener

import android.view.View

interface OnInternalDragListener {
    fun onDrag(
        v: View,
        x: Float,
        y: Float
    )
    fun onDragEnded(
        v: View,
        x: Float,
        y: Float
    )
}
