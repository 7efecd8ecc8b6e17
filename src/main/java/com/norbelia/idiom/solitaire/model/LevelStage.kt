/*
 * Immutable description of one level together with the player's progress on it.
 */
package com.norbelia.idiom.solitaire.model

/**
 * Progress fields default to locked, uncompleted, zero stars and an empty bestChain.
 */
data class LevelStage(
    val levelId: Int,
    val tierIndex: Int,
    val targetChainLength: Int,
    val initialWord: String,
    val allowedCandidateWords: List<String>,
    val rewardCoins: Int,
    val isUnlocked: Boolean = false,
    val isCompleted: Boolean = false,
    val starCount: Int = 0,
    val bestChain: List<String> = emptyList()
)
