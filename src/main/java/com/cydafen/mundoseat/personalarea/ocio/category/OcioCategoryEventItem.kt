/*
 * Holds the date and name of one event row as already parsed HTML text.
 */
package com.cydafen.mundoseat.personalarea.ocio.category

import android.text.Spanned

data class OcioCategoryEventItem(val date: Spanned,
                                 val name: Spanned)
