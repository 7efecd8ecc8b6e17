/*
 * Time stamps for file names: currentTimeByFile is the current local time down to the millisecond, e.g.
 * 20261216_221530_042.
 */
package com.norbelia.total.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AGTimeUtils {
    val currentTimeByFile: String
        get() = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
}
