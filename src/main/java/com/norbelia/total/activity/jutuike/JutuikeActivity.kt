/*
 * A CPS (聚推客) page: shows the entry it is handed under "entry", its name and its link.
 */
package com.norbelia.total.activity.jutuike

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.JutuikeEntry

class JutuikeActivity : AGBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The one-argument getSerializableExtra is deprecated from API 33. The cast is to a
        // nullable type, so a missing "entry" gives null and both lines below stay empty.
        @Suppress("DEPRECATION")
        val entry = intent.getSerializableExtra("entry") as JutuikeEntry?
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // The name comes first and the link below it. The url is shown only as text and is
            // never opened here.
            addView(TextView(context).apply { text = entry?.name })
            addView(TextView(context).apply { text = entry?.url })
        })
    }
}
