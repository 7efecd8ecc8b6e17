/*
 * Endless-mode state snapshot; defaults give 30 seconds, zero streak and score, no used idioms.
 */
package com.norbelia.idiom.solitaire.model

data class EndlessSession(
    val currentWord: String = "",
    val streakCount: Int = 0,
    val highestStreak: Int = 0,
    val timeRemainingSec: Int = 30,
    val score: Int = 0,
    val usedIdiomIds: List<String> = emptyList(),
)
