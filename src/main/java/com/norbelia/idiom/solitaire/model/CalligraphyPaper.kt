/*
 * Paper styles of a calligraphy card, as ARGB longs: the paper fill (also the stamp's border and text), the inner frame
 * and dividers, and the outer frame, subtitle and MI grid border.
 */
package com.norbelia.idiom.solitaire.model

enum class CalligraphyPaper(val hexColor: Long, val borderColor: Long, val accentColor: Long) {
    ANTIQUE(0xFFF4E9D4, 0xFFC9A77C, 0xFF8C3A27),
}
