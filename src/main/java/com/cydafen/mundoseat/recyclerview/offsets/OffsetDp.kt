/*
 * Keeps edge offsets as dp and reports them in pixels, with each side backed by its own DpToPx
 * delegate. Writes store the raw number and reads convert it, so the number written and the number
 * read back differ whenever density is not 1.
 */
package com.cydafen.mundoseat.recyclerview.offsets

import android.graphics.Rect
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OffsetDp(
  leftDp: Int = 0,
  topDp: Int = 0,
  rightDp: Int = 0,
  bottomDp: Int = 0
) : OffsetRect {

  private val leftDelegate = DpToPx(leftDp)
  private val topDelegate = DpToPx(topDp)
  private val rightDelegate = DpToPx(rightDp)
  private val bottomDelegate = DpToPx(bottomDp)

  override var left by leftDelegate
  override var right by rightDelegate
  override var top by topDelegate
  override var bottom by bottomDelegate

  /**
   * Builds a new Rect from the converted pixel values, not from the stored dp values.
   */
  fun unwrap() = Rect(
    left,
    top,
    right,
    bottom
  )

  companion object {
    @JvmStatic
    fun wrap(rect: Rect) = OffsetDp(
      leftDp = 0,
      topDp = 0,
      rightDp = 0,
      bottomDp = 0
    ).apply {
      // The Rect values are stored as dp and converted again on read; at density 2 a rect left of
      // 10 reads back as 20.
      left = rect.left
      top = rect.top
      right = rect.right
      bottom = rect.bottom
    }
  }

  // Stores a value in dp and hands it out converted to pixels
  class DpToPx(dp: Int = 0) : ReadWriteProperty<Any, Int> {
    var value: Int = dp
    /**
     * Converts on every read, so the result follows the current system display metrics.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = value.px
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
      this.value = value
    }
  }

}
