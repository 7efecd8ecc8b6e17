/*
 * Short toasts from anywhere, shown with the application context on the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.norbelia.total.AGBase

object ToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun showShort(@StringRes resId: Int) = showShort(AGBase.mContext.getString(resId))

    fun showShort(msg: CharSequence) {
        mainHandler.post { Toast.makeText(AGBase.mContext, msg, Toast.LENGTH_SHORT).show() }
    }
}
