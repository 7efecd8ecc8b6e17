/*
 * Filter of the idiom dictionary's search results; ALL shows every idiom.
 */
package com.norbelia.idiom.solitaire.model

enum class DictFilterMode {
    ALL,
}
