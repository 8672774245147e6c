package com.syrovik.samapp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not one of the tests): starts the stand-in cloud, points the app's
 * base-URL setting at it and starts the launcher activity as a user does, unpaired, or paired with
 * -Dpaired=true; then writes target/screen.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        AppHost.pointAtCloud()
        if (System.getProperty("paired") == "true") AppHost.pair()
        val activity = AppHost.launch()
        AppHost.await { true }
        val png = File("target/screen.png")
        AppHost.screenshot(activity, png)
        println("${activity.javaClass.simpleName} (screen: ${png.absolutePath})")
        AppHost.texts(activity).forEach { println("  $it") }
    }
}
