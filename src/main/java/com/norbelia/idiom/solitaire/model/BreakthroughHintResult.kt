/*
 * Hint lookup result whose text fields default to empty strings.
 */
package com.norbelia.idiom.solitaire.model

data class BreakthroughHintResult(
    val found: Boolean,
    val nextWord: String = "",
    val explanation: String = "",
    val source: String = "",
)
