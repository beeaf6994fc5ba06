/*
 * Exposes four pixel edge offsets and copies them into an existing Rect in place.
 */
package com.cydafen.mundoseat.recyclerview.offsets

import android.graphics.Rect

interface OffsetRect {

  val left: Int
  val right: Int
  val top: Int
  val bottom: Int

  fun unwrapTo(rect: Rect) {
    rect.left = left
    rect.top = top
    rect.right = right
    rect.bottom = bottom
  }

}
