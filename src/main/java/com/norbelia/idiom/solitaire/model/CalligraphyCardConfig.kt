/*
 * Immutable calligraphy card settings; every field has a default, so CalligraphyCardConfig() shows
 * pinyin, explanation and source, with stampIndex 0.
 */
package com.norbelia.idiom.solitaire.model

data class CalligraphyCardConfig(
    val paper: CalligraphyPaper = CalligraphyPaper.ANTIQUE,
    val ink: CalligraphyInk = CalligraphyInk.INK_BLACK,
    val gridType: CalligraphyGridType = CalligraphyGridType.MI,
    val showPinyin: Boolean = true,
    val showExplanation: Boolean = true,
    val showSource: Boolean = true,
    val stampIndex: Int = 0,
)
