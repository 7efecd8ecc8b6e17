/*
 * The window chrome an SDK screen asks for: the framework action bar with its title, or none (Compose draws the bar).
 */
package com.norbelia.total.bean

enum class ActionBarAndStatusBar {
    ActionBar,
    NoActionBar,
}
