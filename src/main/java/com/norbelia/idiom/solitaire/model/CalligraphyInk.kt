/*
 * Ink colours of a calligraphy card's characters, as ARGB longs.
 */
package com.norbelia.idiom.solitaire.model

enum class CalligraphyInk(val hexColor: Long) {
    INK_BLACK(0xFF1F1A17),
}
