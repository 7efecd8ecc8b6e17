/*
 * Shows one image full screen: the intent's data, or the "image_uri" extra holding a content or file Uri, or a bare
 * path such as a cache file's.
 */
package com.norbelia.total.activity

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.core.net.toUri
import com.norbelia.total.activity.base.AGBaseActivity
import java.io.File

class AGImagePreviewActivity : AGBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = intent.data ?: intent.getStringExtra("image_uri")?.let {
            val uri = it.toUri()
            if (uri.scheme == null) Uri.fromFile(File(it)) else uri
        }
        val bitmap = image?.let { uri -> contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }
        setContentView(ImageView(this).apply { setImageBitmap(bitmap) })
    }
}
