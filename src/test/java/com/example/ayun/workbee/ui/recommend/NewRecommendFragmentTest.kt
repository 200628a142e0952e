/*
 * Drives MainActivity's recommend tab against a test backend. The logged-in user's area feed first
 * comes latest first; the 附近 tab asks for location and, once granted and given coordinates,
 * reorders the feed nearest first. A denied request keeps the latest order, and a later tap only
 * shows a toast. The three private helpers reach the page, the list's models and the location
 * listener, and each step waits on the list before asserting, since loading and layout finish
 * after the call that starts them. A third case adds a job-seeker post to the backend store and
 * views it as a recruiter.
 */
package com.example.ayun.workbee.ui.recommend

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.ui.home.HomeJobTest
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import com.example.ayun.workbee.util.MyLocationListener
import com.flyjingfish.openimagelib.OpenImageActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import workbee.backend.Post

/** The recommend feed of the user's area, latest or nearest first, and a tap on a poster. */
class NewRecommendFragmentTest : HomeJobTest() {

    /**
     * first throws if MainActivity has not added a recommend page.
     */
    private fun page(main: MainActivity) = main.supportFragmentManager.fragments.first { it is NewRecommendFragment } as NewRecommendFragment

    /**
     * Titles come in adapter order. A null model list counts as empty, so a wait on the size
     * starts from zero instead of failing.
     */
    private fun titles(list: RecyclerView) = list.bindingAdapter.models.orEmpty().map { (it as PublishEntity).title }

    /**
     * Reads the backing field Kotlin generates for a by-lazy property and takes its value, which
     * creates the listener if the page has not yet done so. Renaming the property or dropping lazy
     * breaks this lookup.
     */
    private fun listener(page: NewRecommendFragment) =
        (NewRecommendFragment::class.java.getDeclaredField("myLocationListener\$delegate").apply { isAccessible = true }.get(page) as Lazy<*>).value as MyLocationListener

    @Test
    fun feedSortsNearestAfterTheLocationFixAndAPosterTapOpensItsDetail() {
        login("13700000014")
        val main = start<MainActivity>()
        val page = page(main)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Latest first, the recruiting posts of the new user's area (宁波市), each row with its time.
        await("the feed") { titles(list).takeIf { it.size == 2 } }
        assertEquals(listOf("南门街道招木工3名", "鄞州区招水电工2名"), titles(list))
        assertTrue(texts(list).all { it.startsWith("发布时间：") })

        // 附近: the location permission is asked; granted, the location SDK locates 钟公庙街道.
        tap(page.requireView().findViewById(R.id.text_view_four))
        // The request is used twice: to check which pair was asked for, and to answer with its own
        // request code.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // Robolectric does not answer a request by itself. The grant makes later permission checks
        // pass, and the direct call delivers the result the page waits for.
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        // These coordinates go to the page's own listener. With them the 鄞州区 post is the nearer
        // one, which swaps the order of the two titles.
        fix(listener(page), 29.8230, 121.5370)
        await("nearest first") { titles(list).takeIf { it.first() == "鄞州区招水电工2名" } }
        assertTrue(page.requireView().findViewById<TextView>(R.id.text_view_four).isSelected)
        assertFalse(texts(list).any { it.startsWith("发布时间：") })

        // A tap on the nearest poster opens its detail.
        await("the rows") { list.findViewHolderForAdapterPosition(0) }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.first_image))
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, detail.component!!.className)
        // The id extra must be the first model's id, so the tap opened the post shown at position
        // 0.
        assertEquals((list.bindingAdapter.models!![0] as PublishEntity).id, detail.getIntExtra("id", 0))
        // and, over it once it shows (a moment later, as on a slow phone), the poster itself in the image viewer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // generateSequence drains every queued start until it gets null. This also consumes the
        // queue, so later reads see only new starts.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == OpenImageActivity::class.java.name }) // nothing over the feed meanwhile
        // The detail screen is built from the captured intent, because the viewer is expected to
        // be started by it and not by the feed.
        val shown = start<JobDetailActivity>(detail)
        val viewer = await("the image viewer") { shadowOf(shown).nextStartedActivity }
        assertEquals(OpenImageActivity::class.java.name, viewer.component!!.className)
        // The viewer receives exactly one URL: the image of the tapped post.
        assertEquals(listOf((list.bindingAdapter.models!![0] as PublishEntity).image), viewer.getStringArrayListExtra("com.flyjingfish.openimagelib.urls"))
    }

    @Test
    fun deniedLocationKeepsLatestAndTheNextTapPointsToTheSettings() {
        val main = start<MainActivity>()
        val page = page(main)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("the feed") { titles(list).takeIf { it.size == 2 } }
        val nearby = page.requireView().findViewById<TextView>(R.id.text_view_four)
        tap(nearby)
        val asked = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        // Lets the work posted after the denial run before the tabs are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(page.requireView().findViewById<TextView>(R.id.text_view_three).isSelected)
        assertFalse(nearby.isSelected)
        // The listener's shared latitude stays null, since no location was taken.
        assertNull(MyLocationListener.latitude)

        // Asked again, the system is not asked: a toast tells where to turn location on.
        val before = shadowOf(main).lastRequestedPermission
        tap(nearby)
        // An identical object means the tap made no new permission request.
        assertTrue(before === shadowOf(main).lastRequestedPermission)
        assertEquals("您需要到手机的系统设置中开启定位权限才能为您排序最近需求", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRecruiterSeesTheJobSeekersWithoutOwnerControlsAndARowOpensItsDetail() {
        val store = backend.store
        // Holding the store's lock keeps the id from next and the insert together for any other
        // code that locks the store.
        val seeker = synchronized(store) {
            Post(store.next("post"), 1).apply { party = 2; title = "瓦工找活"; content = "瓦工十年，鼓楼附近"; categories = listOf(103); town = store.regions[5] }
                .also { store.posts[it.id] = it }
        }
        login("13700000114")
        // The viewer is party 1 while the post is party 2, so the list shows job seekers.
        app.storage.party = 1 // the recruiting side
        val main = start<MainActivity>()
        val list = page(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val row = await("the job seekers") { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(listOf("瓦工找活"), titles(list))
        // The row's texts serve as the failure message. The content must show, and none of the
        // owner actions may.
        assertTrue(texts(row).toString(), "瓦工十年，鼓楼附近" in texts(row) && texts(row).none { it in setOf("关闭", "编辑", "删除") })
        // Tapping a text line instead of the image checks that the whole row opens the detail.
        tap(row.findViewById(R.id.text2)) // a blank line of the row
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(seeker.id, detail.getIntExtra("id", 0))
    }
}
