/*
 * Shows an article: the "text" extra, under the "sub_text" extra (the article id) when "show_insert_id" is set.
 */
package com.norbelia.total.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.norbelia.total.activity.base.AGBaseActivity

class ShowTextActivity : AGBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 dp is turned into pixels by the screen density, and toInt truncates: at density 2.625
        // that is 16 × 2.625 = 42 px, at 2.75 it is 44 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // The id line is added before the article so it sits above it. When the flag is missing or
        // false, no id view is created. A missing "sub_text" just leaves an empty line.
        if (intent.getBooleanExtra("show_insert_id", false)) {
            content.addView(TextView(this).apply { text = intent.getStringExtra("sub_text") })
        }
        content.addView(TextView(this).apply {
            text = intent.getStringExtra("text")
            setTextIsSelectable(true)
        })
        // A ScrollView holds a single direct child, so the whole column goes in as one view and a
        // long article scrolls.
        setContentView(ScrollView(this).apply { addView(content) })
    }
}
