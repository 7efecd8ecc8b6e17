/*
 * Aggregate player statistics; a default instance starts with 100 coins and every counter at zero.
 */
package com.norbelia.idiom.solitaire.model

data class SolitaireSummary(
    val totalLearnedCount: Int = 0,
    val totalLevelsCompleted: Int = 0,
    val endlessHighScore: Int = 0,
    val favoriteCount: Int = 0,
    val coins: Int = 100,
    val rankIndex: Int = 0
)
