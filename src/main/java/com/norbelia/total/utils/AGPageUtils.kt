/*
 * Collects navigation helpers that each build an explicit Intent to one screen and start it from
 * the given context, so callers must pass a context that can start activities. Some entries check
 * a flag first (VIP display, the UmUtils.isYYB() channel check, debug mode) and return silently
 * when blocked. Media previews send their target both as intent data and as string extras, adding
 * read-URI permission where data is set. Bitmap previews first write a PNG into the cache
 * directory and hand on its absolute path. No state is kept between calls, so the helpers can be
 * called in any order.
 */
package com.norbelia.total.utils

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toUri
import com.norbelia.total.AGBase
import com.norbelia.total.AnGuo
import com.norbelia.total.R
import com.norbelia.total.activity.AGAboutComposeActivity
import com.norbelia.total.activity.AGDebugActivity
import com.norbelia.total.activity.AGFeedbackListActivity
import com.norbelia.total.activity.AGImagePreviewActivity
import com.norbelia.total.activity.AGInviteActivity
import com.norbelia.total.activity.AGThemeComposeActivity
import com.norbelia.total.activity.ShowTextActivity
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.integral.ExchangeVipActivity
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.activity.integral.WithDrawActivity
import com.norbelia.total.activity.integral.WithdrawHistoryActivity
import com.norbelia.total.activity.ui.activity.AGVideoPlayerActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import unnamed.ToastUtils

object AGPageUtils {

    private val TAG = AGPageUtils::class.java.simpleName

    fun openNetworkMonitor(context: Context){
        try {
            val intent = Intent()
            // The screen is addressed by class name inside the app's own package, so it only
            // resolves when that screen is built into the app. Any failure to start it, such as
            // ActivityNotFoundException, is swallowed and nothing happens.
            intent.component = ComponentName(
                context.packageName,
                "github.leavesczy.monitor.internal.ui.MonitorActivity"
            )
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun openInvite(context: Context) {
        val intent = Intent(context, AGInviteActivity::class.java)
        context.startActivity(intent)
    }

    fun feedBackList(context: Context) {
        val intent = Intent(context, AGFeedbackListActivity::class.java)
        context.startActivity(intent)
    }

    fun openVip(context: Context) {
        // When VIP display is turned off, this logs the reason and returns without opening
        // anything.
        if (!AnGuo.isShowVip()) {
            LL.d("AnGuo.isShowVip() is false, VIP entrance is intercepted")
            return
        }
        val intent = Intent(context, VipOpenActivity::class.java)
        context.startActivity(intent)
    }

    fun openExchangeVip(context: Context) {
        val intent = Intent(context, ExchangeVipActivity::class.java)
        context.startActivity(intent)
    }

    fun openWithDraw(context: Context) {
        // When UmUtils.isYYB() is true, both withdrawal screens are skipped with no feedback to
        // the caller.
        if (UmUtils.isYYB()) {
            return
        }
        val intent = Intent(context, WithDrawActivity::class.java)
        context.startActivity(intent)
    }

    fun enterWithDrawHistory(context: Context) {
        if (UmUtils.isYYB()) {
            return
        }
        val intent = Intent(context, WithdrawHistoryActivity::class.java)
        context.startActivity(intent)
    }

    @JvmOverloads
    fun openRealName(context: Context,force:Boolean = false) {
        AGRealNameManager.openRealName(context, force)
    }

    fun enterIntegralActivity(context: Context) {
        val intent = Intent(context, IntegralActivity::class.java)
        context.startActivity(intent)
    }

    fun enterDebugActivity(context: Context) {
        // The debug screen opens only while AGBase.mDebug is set; otherwise the call does nothing.
        if (!AGBase.mDebug) {
            return
        }
        val intent = Intent(context, AGDebugActivity::class.java)
        context.startActivity(intent)
    }

    fun about(context: Context) {
        val intent = Intent(context, AGAboutComposeActivity::class.java)
        context.startActivity(intent)
    }

    fun openTheme(context: Context) {
        val intent = Intent(context, AGThemeComposeActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 预览视频
     * @param context Context 上下文
     * @param uri Uri 视频链接
     */
    @JvmOverloads
    fun previewVideo(context: Context, uri: Uri,cover: Uri? = null) {
        val intent = Intent(
            context,
            AGVideoPlayerActivity::class.java
        )
        // The Uri travels twice: as intent data, which the read-permission flag applies to, and as
        // its string under "uri". The player can use either one.
        intent.data = uri
        intent.putExtra("uri", uri.toString())

        cover?.let {
            // The cover is also sent twice: as a Parcelable Uri under "cover_uri" and as a string
            // under "cover".
            intent.putExtra("cover_uri",cover)
            intent.putExtra("cover",cover.toString())
        }

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    /**
     * 预览视频
     * @param context Context 上下文
     * @param uri String 视频链接
     */
    @JvmOverloads
    fun previewVideo(context: Context, uri: String,cover: String? = null) {
        val intent = Intent(
            context,
            AGVideoPlayerActivity::class.java
        )
        // The raw string always goes under "uri", so the player still starts even if parsing fails
        // below.
        intent.putExtra("uri", uri)
        cover?.let {
            intent.putExtra("cover", cover)
        }

        try {
            // If toUri() throws, the intent is left without data or the grant flag, and only the
            // extras carry the target.
            intent.data = uri.toUri()
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: Exception) {
            // ignore
        }
        context.startActivity(intent)
    }

    @JvmOverloads
    fun previewVideo(context: Context, file: File, cover: File? = null) {
        // A missing video file shows a toast and stops. Otherwise the video and cover become file
        // Uris and go through the Uri overload, so the cover fills both cover extras.
        if (!file.exists()) {
            ToastUtils.showShort(R.string.file_path_not_exist)
            return
        }
        val uri = Uri.fromFile(file)
        previewVideo(context, uri, cover?.let { Uri.fromFile(it) })
    }

    /**
     * 预览视频
     * @param context Context 上下文
     * @param path String 视频文件路径
     * @param cover String? 视频封面
     */
    @JvmOverloads
    fun previewVideoFilePath(context: Context, path: String, cover: String? = null) {
        val intent = Intent(
            context,
            AGVideoPlayerActivity::class.java
        )
        // The path is always sent under "path". Data is set only when the file exists, so a
        // missing file still opens the player with just the extra. This variant adds no
        // read-permission flag.
        intent.putExtra("path", path)
        cover?.let {
            intent.putExtra("cover", cover)
        }
        val file = File(path)
        if (file.exists()) {
            intent.setData(Uri.fromFile(file))
        }
        context.startActivity(intent)
    }

    fun previewImage(context: Context, uri: Uri) {
        val intent = Intent(
            context,
            AGImagePreviewActivity::class.java
        )
        // Like the Uri video preview, this sends the Uri as data and as an "image_uri" string,
        // with read permission granted.
        intent.data = uri
        intent.putExtra("image_uri", uri.toString())
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    /**
     * 预览图片
     * @param context Context 上下文
     * @param path String 图片路径
     */
    fun previewImage(context: Context, path: String) {
        val intent = Intent(
            context,
            AGImagePreviewActivity::class.java
        )
        // The string always goes under "image_uri". Data and the grant flag are added only for
        // content or file schemes. For example, a bare "/sdcard/a.png" parses with a null scheme
        // and so keeps only the extra.
        intent.putExtra("image_uri", path)
        try {
            val uri = path.toUri()
            if (uri.scheme == ContentResolver.SCHEME_CONTENT || uri.scheme == ContentResolver.SCHEME_FILE) {
                intent.data = uri
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } catch (e: Exception) {
            // ignore
        }
        context.startActivity(intent)
    }

    /**
     * 显示文本
     * @param context Context 上下文
     * @param insertId String 文章ID
     * @param text String 文章内容
     */
    fun showText(
        context: Context,
        insertId: String,
        text: String,
        showInsertId: Boolean = false,
    ) {
        // insertId is sent under "sub_text". showInsertId defaults to false, but there is no
        // @JvmOverloads, so Java callers must pass all four arguments.
        val intent = Intent(context, ShowTextActivity::class.java)
        intent.putExtra("text", text)
        intent.putExtra("sub_text", insertId)
        intent.putExtra("show_insert_id", showInsertId)
        context.startActivity(intent)
    }

    /**
     * 打开AI
     * @param context Context 上下文
     */
    fun openAI(context: Context) {
        // All of the work is delegated to AGSettingPageUtils.
        AGSettingPageUtils.openAI(context)
    }

    /**
     * 显示大图
     * @param context Context 上下文
     * @param bitmap Bitmap 图片
     */
    @Throws(FileNotFoundException::class)
    fun preViewBigImg(context: Context, bitmap: Bitmap) {
        val cacheDir: File = context.cacheDir
        // The name comes from AGTimeUtils.currentTimeByFile, so calls made at different times
        // create separate cache files. A file left over under the same name is deleted before it
        // is rewritten.
        val file = File(cacheDir, "shared_image_${AGTimeUtils.currentTimeByFile}.png")
        if (file.exists()) {
            file.delete()
        }
        // use closes the stream after the block, even if compressing or starting the screen
        // throws. Creating the file can throw FileNotFoundException to the caller.
        FileOutputStream(file).use {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            val intent = Intent(
                context,
                AGImagePreviewActivity::class.java
            )
            // Only the absolute path string is passed, under the same "image_uri" key that
            // previewImage uses for strings.
            intent.putExtra("image_uri", file.absolutePath)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent)
        }
    }

    /**
     * 使用系统打开图片
     * @param context Context 上下文
     * @param bitmap Bitmap 图片
     */
    @Throws(FileNotFoundException::class)
    fun preViewBigImgBySystem(context: Context, bitmap: Bitmap) {
        val cacheDir: File = context.cacheDir
        val file = File(cacheDir, "shared_image_${AGTimeUtils.currentTimeByFile}.png")
        if (file.exists()) {
            file.delete()
        }
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            // Instead of the in-app preview, this variant hands the cached file's path to
            // IntentUtils.openImage to show it in a system viewer.
            IntentUtils.openImage(context, file.absolutePath)
        }
    }


    /**
     * 前往主页
     * @param context Context 上下文
     */
    fun goHome(context: Context) {
        // Going home is delegated entirely to IntentUtils.onKeyHome.
        IntentUtils.onKeyHome(context)
    }

}
