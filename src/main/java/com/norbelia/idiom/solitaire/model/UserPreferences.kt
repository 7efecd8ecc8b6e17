/*
 * Two user settings; by default haptics are on and auto-speak is off.
 */
package com.norbelia.idiom.solitaire.model

data class UserPreferences(
    val hapticsEnabled: Boolean = true,
    val autoSpeakEnabled: Boolean = false
)
