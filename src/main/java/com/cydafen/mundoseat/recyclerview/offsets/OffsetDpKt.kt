/*
 * Turns an Int in dp into whole pixels using the system display metrics, dropping the fraction;
 * for example, 3 dp at density 1.5 gives 4.
 */
@file:JvmName("OffsetDpKt")

package com.cydafen.mundoseat.recyclerview.offsets

import android.content.res.Resources
import android.util.TypedValue

val Int.px
  get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
  ).toInt()
