/*
 * Where the app keeps its own files. DEFAULT.appDir is the private export folder (created when missing) that both
 * exporters write to before publishing a copy through MediaStore.
 */
package unnamed

import android.content.Context
import java.io.File

enum class StorageDirs {
    DEFAULT;

    fun appDir(context: Context): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, "exports").apply { mkdirs() }
}
