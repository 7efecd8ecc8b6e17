package com.norbelia.idiom.solitaire

import android.graphics.Bitmap
import android.graphics.Canvas
import com.norbelia.total.ComposeNodes
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start under Robolectric (README: "Start"): launches MainActivity with the real MyApp, prints the texts
 * the screen shows and writes a screenshot to target/start/mine.png. Not part of the test run: surefire picks it only
 * when named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        ComposeNodes.settle()
        val screen = activity.window.decorView
        println("== ${activity.application.javaClass.simpleName} started ${activity.javaClass.simpleName}; the screen shows:")
        ComposeNodes.texts(screen).forEach { println("  $it") }
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(shot))
        val file = File("target/start/mine.png").absoluteFile.apply { parentFile!!.mkdirs() }
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $file")
    }
}
