package com.example.ayun.workbee.ui

import androidx.test.core.app.ApplicationProvider
import com.example.ayun.workbee.App
import org.junit.AfterClass
import org.junit.BeforeClass
import workbee.backend.Backend

/** The root of the job tests' bases: the backend stand-in for each test class, and the app pointed at it by its setting (read when the DI graph builds the services). */
abstract class ServerTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start()
            System.setProperty("workbee.api.url", backend.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("workbee.api.url")
        }
    }

    val app: App get() = ApplicationProvider.getApplicationContext()
}
