/*
 * Base of every SDK screen: an AppCompatActivity whose getActionBarAndStatusBar() decides whether the window keeps the
 * action bar, which shows the screen's title, or leaves the bar to the screen's own content.
 */
package com.norbelia.total.activity.base

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.norbelia.total.bean.ActionBarAndStatusBar

open class AGBaseActivity : AppCompatActivity() {

    open fun getActionBarAndStatusBar(): ActionBarAndStatusBar = ActionBarAndStatusBar.ActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getActionBarAndStatusBar() == ActionBarAndStatusBar.NoActionBar) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }
}
