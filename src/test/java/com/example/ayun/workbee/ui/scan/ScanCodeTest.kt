/*
 * Drives ScanCodeActivity with a gallery picture instead of camera frames. scanPicture grants the
 * media permission, taps the gallery button and renders a 300×300 QR code of the given text (or an
 * all-white image) to PNG. It then registers the PNG under a content URI and returns that URI as
 * the pick result. The shadow makes MediaStore decode the registered stream, so the scanner reads
 * a real code. The cases check that a group share code opens GroupDetailActivity, that a picture
 * with no code neither crashes nor closes the scanner, and that an invite code sets the user's
 * parent in the backend store.
 */
package com.example.ayun.workbee.ui.scan

import com.example.ayun.workbee.ui.BackendTest
import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.group.GroupDetailActivity
import com.example.ayun.workbee.ui.group.GroupJobs
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/**
 * The scanner reads a code from a gallery picture (the camera gives no frames here): a group's code opens the
 * group, an invite code joins the inviter's team.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScanCodeTest.GalleryPicture::class])
class ScanCodeTest : BackendTest() {
    /** MediaStore's picture as Android reads it (Robolectric's own gives a blank 100×100 one). */
    @Implements(MediaStore.Images.Media::class)
    class GalleryPicture {
        /**
         * Robolectric calls this in place of MediaStore.Images.Media.getBitmap. Decoding the
         * stream registered for the URI hands the scanner the PNG built in scanPicture.
         */
        companion object {
            @Implementation @JvmStatic
            fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
        }
    }

    /** Opens the scanner, picks "from the gallery" and answers with a picture of a QR code of [text] (a blank one for null). */
    private fun scanPicture(text: String?): ScanCodeActivity {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Granted beforehand, so the gallery button goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES) // allowed before
        val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        scanner.findViewById<View>(R.id.tv_scan_photo).performClick()
        // Taken from the for-result list so its intent can be answered with receiveResult.
        val pick = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Drains the copy of the same start so later reads of nextStartedActivity see only what
        // the scanner opens after the result.
        shadowOf(scanner).nextStartedActivity // the same request, in the other list
        // Null text gives a null matrix, so every pixel below turns white and the picture holds no
        // code.
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 300, 300) }
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // Pixels are black (0) where the matrix bit is set and white (0xFFFFFF) elsewhere. get
        // takes x then y, matching setRGB.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix?.get(x, y) == true) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        val picture = Uri.parse("content://media/external/images/media/53")
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(png))
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        return scanner
    }

    @Test
    fun groupCodeOpensTheGroup() {
        GroupJobs.id(logIn())
        val group = backend.store.groups.getValue(2)
        // A share-code record of type 2 whose params carry the group's gid. The scanned URL
        // carries the same code in its code parameter.
        backend.store.shareCodes["5a3c0e71"] = mapOf("code" to "5a3c0e71", "id" to backend.store.next("share"), "type" to 2, "user_id" to group.owner,
            "params" to mapOf("parent_id" to group.owner, "groupId" to group.gid, "group_id" to group.gid, "topic_id" to null))
        val scanner = scanPicture("https://wap.app.example/download.html?code=5a3c0e71")
        val next = await("the group's page") { shadowOf(scanner).nextStartedActivity }
        assertEquals(GroupDetailActivity::class.java.name, next.component!!.className)
        assertEquals(group.gid, next.getStringExtra("id"))
        // Opening the group also closes the scanner.
        assertEquals(true, scanner.isFinishing)
    }

    @Test
    fun aPictureWithoutACodeLeavesTheScannerOpen() {
        val crash = AtomicReference<Throwable>()
        // Catches any throw on a background thread instead of letting it end the run, and keeps it
        // for the assertion.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash.set(e) } // on a device, the end of the app
        val scanner = scanPicture(null)
        // Threads started with Kotlin's thread helper have classes under kotlin.concurrent.
        // Joining them, up to 20 s each, waits for the decoding to end before the handler is
        // removed.
        Thread.getAllStackTraces().keys.filter { it.javaClass.name.startsWith("kotlin.concurrent") }.forEach { it.join(20_000) } // the decoding ends
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertNull(crash.get())
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun inviteCodeJoinsTheInvitersTeam() {
        val me = GroupJobs.id(logIn())
        val inviter = backend.store.users.getValue(1)
        val scanner = scanPicture("https://wap.invite-host.example/download.html?code=${inviter.shareCode}")
        await("the scanner closes") { scanner.isFinishing.takeIf { it } }
        assertEquals("加入团队成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // The inviter's id becomes the logged-in user's parentId in the backend store.
        assertEquals(inviter.id, backend.store.users.getValue(me).parentId)
    }
}
