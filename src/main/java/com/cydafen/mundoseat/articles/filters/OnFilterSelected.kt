/*
 * Callback contract through which the chosen filters arrive as a list of strings.
 */
package com.cydafen.mundoseat.articles.filters

interface OnFilterSelected {
    fun onFiltersSelected(filters: List<String>)
}
