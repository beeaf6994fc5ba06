/*
 * Holds one image location, which ImageItemView hands to Picasso to load.
 */
package com.cydafen.mundoseat.recyclerview

data class ImageItem(val image: String)
