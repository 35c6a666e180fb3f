package com.dalnerio.bahadur

import com.dalnerio.bahadur.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the backend stand-in, points the app at it, launches the manifest's launcher
 * activity in Robolectric, follows the activities the app starts, then prints the screen it lands on with its
 * visible texts and writes a PNG screenshot of it. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StubServer()
        // Set before launching, so every service the app builds calls the stub.
        System.setProperty(BuildConfig.BASE_URL_PROPERTY, server.start())
        try {
            val activity = AppHost.launch()
            println("Screen: ${activity.javaClass.name}")
            AppHost.visibleTexts(activity).forEach { println("  $it") }
            // The path can be changed with -Dstart.screenshot.
            val png = AppHost.screenshot(activity, File(System.getProperty("start.screenshot", "target/start-screen.png")))
            println("Screenshot: ${png.absolutePath}")
        } finally {
            server.shutdown()
        }
    }
}
