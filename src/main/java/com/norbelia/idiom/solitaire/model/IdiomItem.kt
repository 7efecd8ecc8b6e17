/*
 * Immutable record for one idiom, holding its text, pinyin, end characters, explanation, source
 * and example, plus learning fields.
 */
package com.norbelia.idiom.solitaire.model

/**
 * Equality covers every property, so copies differing only in isFavorite or reviewCount are
 * unequal.
 */
data class IdiomItem(
    val id: String,
    val word: String,
    val pinyin: String,
    val firstChar: String,
    val lastChar: String,
    val pinyinFirst: String,
    val pinyinLast: String,
    val explanation: String,
    val source: String,
    val example: String,
    val difficulty: Int = 1,
    val isFavorite: Boolean = false,
    val isMastered: Boolean = false,
    val reviewCount: Int = 0,
    val outDegree: Int = 0
)
