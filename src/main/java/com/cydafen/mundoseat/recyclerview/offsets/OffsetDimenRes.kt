/*
 * Supplies edge offsets from dimension resources, resolving each side to pixels on every read and
 * giving 0 for a side with no resource.
 */
package com.cydafen.mundoseat.recyclerview.offsets

import androidx.annotation.DimenRes
import com.cydafen.mundoseat.Application

data class OffsetDimenRes(
  @DimenRes val leftDimenRes: Int? = null,
  @DimenRes val topDimenRes: Int? = null,
  @DimenRes val rightDimenRes: Int? = null,
  @DimenRes val bottomDimenRes: Int? = null
) : OffsetRect {

  /**
   * Taken from the application context when the instance is built, so that context must already
   * exist; it is not a constructor value and so is outside equals and copy.
   */
  private val resources = Application.getContext().resources

  override val left get() = leftDimenRes?.let { resources.getDimensionPixelOffset(it) } ?: 0
  override val right get() = rightDimenRes?.let { resources.getDimensionPixelOffset(it) } ?: 0
  override val top get() = topDimenRes?.let { resources.getDimensionPixelOffset(it) } ?: 0
  override val bottom get() = bottomDimenRes?.let { resources.getDimensionPixelOffset(it) } ?: 0

}
