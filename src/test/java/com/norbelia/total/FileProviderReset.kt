package com.norbelia.total

import androidx.core.content.FileProvider

/**
 * Test helper: FileProvider keeps the roots it resolved in a static cache, which under Robolectric outlives the test
 * whose app directories they were. Clearing it lets each test's FileProvider resolve its own directories.
 */
object FileProviderReset {
    fun clear() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
