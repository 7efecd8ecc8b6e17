/*
 * Grid drawn in a calligraphy card's cells: none, 田字格 (a centre cross) or 米字格 (the cross and both diagonals).
 */
package com.norbelia.idiom.solitaire.model

enum class CalligraphyGridType {
    NONE,
    TIAN,
    MI,
}
