/*
 * Drives NewPublishActivity through whole publishes against the backend that the test base holds.
 * Each test logs in a different mobile, opens the form for a party, fills the quick, precise or
 * job-seeking section, commits, and then reads the stored post from backend.store. The form starts
 * the map picker, the category picker and the station seat screen for a result. Their answers are
 * fed back through Robolectric's receiveResult, so the form's own result handling runs. The two
 * paid-extra tests share one path, quickForm then paidExtras, and differ only in the honey balance
 * set before it.
 */
package com.example.ayun.workbee.ui.publish

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.App
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.databinding.ListItemPublishJobBinding
import com.example.ayun.workbee.databinding.ViewPreciseReleaseBinding
import com.example.ayun.workbee.databinding.ViewPublishFindJobBinding
import com.example.ayun.workbee.ui.home.HomeFilterActivity
import com.example.ayun.workbee.databinding.ActivityPublishStationBinding
import com.example.ayun.workbee.databinding.DialogFragmentCommonBinding
import com.example.ayun.workbee.databinding.DialogPublishCostDataBinding
import com.example.ayun.workbee.databinding.DialogPublishRulesBinding
import com.example.ayun.workbee.databinding.ViewPaidServiceBinding
import com.example.ayun.workbee.databinding.ViewStationSeatBinding
import com.example.ayun.workbee.databinding.ViewQuickReleaseBinding
import com.example.ayun.workbee.ui.location.LocationActivity
import com.example.ayun.workbee.ui.pay.PostPayResultActivity
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.publish.station.PublishStationActivity
import com.example.ayun.workbee.ui.user.UserActivity
import com.example.ayun.workbee.ui.publish.widget.PublishCostDataDialog
import com.example.ayun.workbee.ui.publish.widget.PreciseReleaseView
import com.example.ayun.workbee.ui.publish.widget.PublishRulesDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Publishing a recruitment post (quick, with a photo) and a job-seeking post. */
class NewPublishActivityTest : PublishJobTest() {

    /**
     * Every test starts here. The rules dialog is awaited and confirmed, so no later click lands
     * behind it.
     */
    private fun open(party: Int): NewPublishActivity {
        // Passes 0 as the second argument and the party (1 or 2 in these tests) as the third. The
        // post's party on the server is later asserted equal to it.
        val form = start<NewPublishActivity>(NewPublishActivity.getIntent(app, 0, party))
        click(DialogPublishRulesBinding.bind(dialog<PublishRulesDialogFragment>(form).requireView()).confirmButton)
        return form
    }

    /** The place picked on the map screen, handed back as LocationActivity's result. */
    private fun pickPlace(form: Activity, tap: View) {
        // The tap asks for LocationActivity for a result. Nothing really starts under Robolectric,
        // so the request is read back from the shadow.
        click(tap)
        val intent = shadowOf(form).nextStartedActivityForResult
        assertEquals(LocationActivity::class.java.name, intent.intent.component!!.className)
        // The town name set here reaches the server: quickReleasePublishesThePhotoAndPlace asserts
        // post.town.name equals it.
        val place = NearbyIntentData("南门街道", 29.8657, 121.5486, "南站东路工地")
        // Answers the pending request with RESULT_OK and the place under the extra key "nearby".
        shadowOf(form).receiveResult(intent.intent, Activity.RESULT_OK, Intent().putExtra("nearby", place))
    }

    /** The quick form of the recruiting side, with a photo picked in the album and a place on the map. */
    private fun quickForm(): NewPublishActivity {
        val form = open(1)
        val quick = ViewQuickReleaseBinding.bind(form.findViewById(R.id.view_quick_release))
        // The photo frame opens the photo dialog first. pickPhoto waits for that latest dialog, so
        // this tap must come before it.
        click(quick.frameLayout)
        pickPhoto()
        // In the quick section, textView1 is the view that opens the map screen.
        pickPlace(form, quick.textView1)
        return form
    }

    @Test
    fun quickReleasePublishesThePhotoAndPlace() {
        val me = login("13800000025")
        val form = quickForm()
        click(form.findViewById(R.id.btn_commit)) // first the seat tip
        click(form.findViewById(R.id.btn_commit))

        // Polls the store because the upload and the post request finish off the test thread.
        // Matching on the user id is enough because no other test in the class logs in this
        // mobile.
        val post = await("the post on the server") { backend.store.posts.values.firstOrNull { it.user == me.id } }
        assertEquals(1, post.party)
        assertEquals("南门街道", post.town?.name)
        // The stored image URL ends in the files path, and the part after "/files/" is the key of
        // backend.store.files.
        val key = post.images.single().substringAfter("/files/")
        assertEquals(64, backend.store.files[key]!!.bytes.size) // uploaded through the Qiniu stand-in
        // The toast and PostPayResultActivity are what the form shows once the server has taken
        // the post.
        toastSays("发布已提交")
        next<PostPayResultActivity>(form)
    }

    /** A station seat for some days and the urgent pin, priced by the server, paid with honey. */
    private fun paidExtras(form: NewPublishActivity): DialogPublishCostDataBinding {
        val paid = ViewPaidServiceBinding.bind(form.findViewById(R.id.view_paid_service))
        // frameLayout1 of the paid-service view asks for the station seat screen for a result.
        click(paid.frameLayout1)
        // Unlike the map picker, the seat screen is really started from the requested intent, so
        // its seat loading and selection code run.
        val seats = start<PublishStationActivity>(shadowOf(form).nextStartedActivityForResult.intent)
        val grid = ViewStationSeatBinding.bind(ActivityPublishStationBinding.bind(seats.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).seatView)
        click(await("the seats of the area's station") { grid.ll10.getChildAt(0) }) // 东吴驿站 A01 of the default area 东吴镇, 3 honey a day
        // Two days. At 3 honey a day the seat costs 6.
        grid.et.setText("2")
        click(ActivityPublishStationBinding.bind(seats.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).materialButton)
        // Relays the seat screen's own result code and result intent to the form. The intent
        // passed first only fills the request argument; when nothing was started an empty Intent
        // fills it.
        shadowOf(form).receiveResult(shadowOf(seats).peekNextStartedActivity() ?: Intent(), shadowOf(seats).resultCode, shadowOf(seats).resultIntent)
        click(paid.frameLayout2) // urgent, 10 honey
        // With paid extras chosen, commit opens PublishCostDataDialog instead of publishing at
        // once.
        click(form.findViewById(R.id.btn_commit))
        val cost = DialogPublishCostDataBinding.bind(dialog<PublishCostDataDialog>(form).requireView())
        // Waits for the server's price: seat 3 × 2 days = 6, plus urgent 10, gives 16.
        await("the price") { cost.amountView.findViewById<TextView>(R.id.amount_view)?.text?.takeIf { "16" in it } }
        // Pays from the dialog. The two callers then differ only by balance: 20 is enough, 5 is
        // not.
        click(cost.amountView.findViewById(R.id.button))
        return cost
    }

    @Test
    fun jobSeekingPostNeedsTheProfileThenPublishes() {
        val me = login("13800000026")
        val form = open(2)
        val seek = ViewPublishFindJobBinding.bind(form.findViewById(R.id.view_publish_find_job))
        // This text comes back as the post content, asserted below.
        seek.editText1.setText("十年木工，找宁波的活")
        pickPlace(form, seek.frameLayout2)
        // frameLayout1 asks for HomeFilterActivity. The category list is answered under "data"
        // without starting it.
        click(seek.frameLayout1)
        val picker = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(HomeFilterActivity::class.java.name, picker.component!!.className)
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("data", arrayListOf(ConfigData.Category(101, "木工"))))
        click(form.findViewById(R.id.btn_commit))
        toastSays("请先完善个人信息") // sex and an age of 16 or more first

        me.sex = 1; me.age = 30 // the profile, as the edit screen stores it
        // Changing the server's user alone is not seen by the app. requestUser reloads the user,
        // and waiting for sex 1 makes the next commit check the new profile.
        App.userViewModel.requestUser() // read as the me screen reads it
        await("the profile") { App.userViewModel.userInfo.value?.sex?.takeIf { it == 1 } }
        // The same form and the same filled fields. Only the profile changed since the refused
        // commit.
        click(form.findViewById(R.id.btn_commit))
        val post = await("the post on the server") { backend.store.posts.values.firstOrNull { it.user == me.id } }
        assertEquals(2, post.party)
        // The single category 101 picked above is sent as the post's category list.
        assertEquals(listOf(101), post.categories)
        assertEquals("十年木工，找宁波的活", post.content)
        next<PostPayResultActivity>(form)
    }

    @Test
    fun preciseReleaseRendersAndPublishesThePosterImages() {
        val me = login("13800000027")
        val form = open(1)
        // Switches the form from the quick section to the precise one.
        click(form.findViewById(R.id.tv_precise_release))
        val precise = ViewPreciseReleaseBinding.bind(form.findViewById(R.id.view_precise_release))
        // frameLayout asks for the category picker. It is answered directly with category 101 木工.
        click(precise.frameLayout)
        val picker = shadowOf(form).nextStartedActivityForResult.intent
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("data", arrayListOf(ConfigData.Category(101, "木工"))))
        precise.editText2.setText("住宅楼支模，包住宿")
        // Salary range 300 to 400.
        precise.salaryItem.etFirstSalary.setText("300")
        precise.salaryItem.etSecondSalary.setText("400")
        precise.editText1.setText("宁波建工")
        // In the precise section, titleView is the view that opens the map screen.
        pickPlace(form, precise.titleView)
        click(form.findViewById(R.id.btn_commit)) // first the seat tip
        click(form.findViewById(R.id.btn_commit))

        val post = await("the post on the server") { backend.store.posts.values.firstOrNull { it.user == me.id } }
        // The title is the picked category's name, not the 宁波建工 typed into editText1.
        assertEquals("木工", post.title)
        assertEquals(listOf(101), post.categories)
        assertEquals(1, post.type) // a poster to print
        // Both the preview and the print URL must name stored files with bytes, so the form
        // rendered and uploaded two images.
        for (image in listOf(post.preview!!, post.print!!)) assertTrue(backend.store.files[image.substringAfter("/files/")]!!.bytes.isNotEmpty())
    }

    @Test
    fun deletingAJobAfterTheChosenOneKeepsTheFormOnTheChosenOne() {
        login("13800000031")
        val form = open(1)
        click(form.findViewById(R.id.tv_precise_release))
        val precise = ViewPreciseReleaseBinding.bind(form.findViewById(R.id.view_precise_release))
        val jobs = precise.linearLayout
        repeat(3) { click(jobs.getChildAt(jobs.childCount - 1)) } // 添加岗位: 岗位2, 岗位3, 岗位4
        // Selects 岗位2, at index 1.
        click(jobs.getChildAt(1)) // 岗位2
        // Deletes 岗位3, at index 2, which comes after the selected entry.
        click(ListItemPublishJobBinding.bind(jobs.getChildAt(2)).iconView) // deletes 岗位3
        // Text typed now goes to the selected entry.
        precise.editText2.setText("钢筋绑扎，包吃住")
        val entries = form.findViewById<PreciseReleaseView>(R.id.view_precise_release).getParams()
        // Four entries (岗位1 to 岗位4) less the deleted one leaves 3.
        assertEquals(3, entries.size)
        // Index 1 is still 岗位2, so it holds the typed text.
        assertEquals("钢筋绑扎，包吃住", entries[1].content)
        // 岗位1 was never edited.
        assertTrue(entries[0].content.isNullOrEmpty())
        // The selection stays on index 1 after the delete.
        assertTrue(jobs.getChildAt(1).isSelected)
    }

    @Test
    fun paidExtrasAreBoughtWithHoney() {
        // 20 honey covers the 16 that paidExtras agrees to pay.
        val me = login("13800000028").apply { honey = 20 }
        val form = quickForm()
        paidExtras(form)
        val post = await("the paid post") { backend.store.posts.values.firstOrNull { it.user == me.id && it.order?.paid == true } }
        // 20 − 16 = 4 left after the payment.
        assertEquals(4, me.honey)
        assertTrue(post.urgent)
        assertEquals(2, post.seats.single().days)
        // The result screen shows the paid amount.
        assertEquals("支付成功：16蜂蜜", next<PostPayResultActivity>(form).findViewById<TextView>(R.id.amount_view).text.toString())
    }

    @Test
    fun shortOfHoneyTheCostDialogOffersTheHoneyPool() {
        // 5 honey is short of the 16 asked.
        val me = login("13800000029").apply { honey = 5 }
        val form = quickForm()
        paidExtras(form)
        // With the balance short, the payment ends in a CommonDialogFragment instead of a paid
        // post.
        val lack = dialog<CommonDialogFragment>(form)
        click(DialogFragmentCommonBinding.bind(lack.requireView()).tvConfirm) // 立即充值
        // Its confirm starts UserActivity, and the extra names the honey pool destination.
        assertEquals("route_honey_pool", shadowOf(form).nextStartedActivity.getStringExtra(UserActivity.EXTRA_START_DESTINATION))
        // No post of this user is stored at all.
        assertTrue(backend.store.posts.values.none { it.user == me.id })
    }
}
