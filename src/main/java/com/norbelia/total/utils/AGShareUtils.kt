/*
 * Shares a local file through the app's FileProvider: a content Uri with read permission, in the system share sheet.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object AGShareUtils {
    fun shareFile(context: Context, filePath: String, mimeType: String) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(filePath))
        val send = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null))
    }
}
