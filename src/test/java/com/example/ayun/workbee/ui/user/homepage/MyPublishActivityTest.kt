/*
 * Tests the list of the logged-in user's own posts and the actions reached from its rows: hiding
 * from the home feed, taking a paid poster down, deleting, editing, station feedback and the
 * invoice. myPost seeds the posts in the backend store and list starts the activity. row finds a
 * post's row by matching ids in the adapter's models rather than by position. Actions that ask for
 * confirmation go through confirm, and row menus go through menu, which reads the text views of
 * the latest popup window. Results are checked on the store objects the backend changes, always
 * after an await, because the requests finish asynchronously.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.databinding.ActivityOrderBillBinding
import com.example.ayun.workbee.databinding.DialogFeedbackStationBinding
import com.example.ayun.workbee.databinding.DialogFragmentCommonBinding
import com.example.ayun.workbee.databinding.DialogPublishRulesBinding
import com.example.ayun.workbee.databinding.ItemBillInputBinding
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.publish.NewPublishActivity
import com.example.ayun.workbee.ui.publish.PublishJobTest
import com.example.ayun.workbee.ui.publish.widget.PublishRulesDialogFragment
import com.example.ayun.workbee.ui.user.bill.OrderBillActivity
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import workbee.backend.Post
import workbee.backend.SeatUse
import workbee.backend.User
import workbee.backend.now

/** Managing my posts, editing one, station feedback and the invoice, from Me › 我的发布. */
class MyPublishActivityTest : PublishJobTest() {

    /** [post], with a paid seat of 东吴驿站 for 2 days when [seat] (taken down when [down]). */
    private fun myPost(me: User, title: String, seat: Boolean = false, down: Boolean = false): Post = with(backend.store) {
        // with(backend.store) lets newOrder and next resolve on the store. The post is made first
        // so that its id can go on the order.
        val p = post(me, title)
        if (seat) {
            // The order is created already paid, so the post behaves as a paid poster. The 6 given
            // here is what the invoice test later finds on the bill as ¥6.
            val o = newOrder(me, 0, 0, p.id, 6).apply { paid = true }
            p.order = o
            // When down is set, dismantled gets the current time, so the seat reads as already
            // taken down. Otherwise it keeps its default, which the take-down test waits to turn
            // positive.
            p.seats += SeatUse(next("seat"), 4001, o.id, 3, 2, now()).apply { if (down) dismantled = now() }
        }
        return p
    }

    private fun list(): Pair<MyPublishActivity, RecyclerView> {
        val page = start<MyPublishActivity>()
        return page to page.findViewById(R.id.recycler_view)
    }

    private fun row(rv: RecyclerView, p: Post): View {
        // Finds the adapter index whose PublishEntity id matches the post. indexOfFirst gives -1
        // while the models are still loading or lack the post, and takeIf turns that into null, so
        // await keeps polling.
        val at = await("the row of ${p.title}") { rv.bindingAdapter.models?.indexOfFirst { (it as PublishEntity).id == p.id }?.takeIf { it >= 0 } }
        rv.scrollToPosition(at) // a tall row above can push it below the screen
        // Idling the main looper lets the scroll lay the row out, so that
        // findViewHolderForAdapterPosition returns a holder and not null.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return rv.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /**
     * Taps the confirm button of the CommonDialogFragment the activity is showing, so it must be
     * called after the tap that opens that dialog.
     */
    private fun confirm(activity: androidx.fragment.app.FragmentActivity) =
        click(DialogFragmentCommonBinding.bind(dialog<CommonDialogFragment>(activity).requireView()).tvConfirm)

    /** A word of the row's more-menu (a popup window). */
    private fun menu(row: View, word: String) {
        click(row.findViewById(R.id.iconMore))
        // The popup is read from the application's shadow, so the most recently opened popup is
        // the one used. await retries until that popup holds at least one text view.
        val items = await("the menu") { latestPopupItems() }
        click(items.first { it.text == word })
    }

    private fun latestPopupItems(): List<TextView>? = shadowOf(app).latestPopupWindow?.contentView?.let { root ->
        val found = ArrayList<TextView>()
        // A depth-first walk that collects every TextView under the root, including subclasses
        // such as buttons, in layout order.
        fun walk(v: View) { if (v is TextView) found += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        // An empty result becomes null, so that await keeps waiting for the menu to fill.
        walk(root); found.takeIf { it.isNotEmpty() }
    }

    @Test
    fun myPostsAreListedShownOrHiddenTakenDownAndDeleted() {
        val me = login("13800000040")
        val plain = myPost(me, "招小工")
        val posted = myPost(me, "招木工", seat = true)
        val (page, rv) = list()
        // The list must hold exactly the two posts made here; await returns it once its size is 2.
        assertEquals(2, await("both posts") { rv.bindingAdapter.models?.takeIf { it.size == 2 } }.size)

        click(row(rv, plain).findViewById(R.id.tvClose)) // hide it from the home feed
        // isHome is read from the store's post object, which the backend changes when the hide
        // request arrives.
        await("hidden on the server") { plain.isHome.takeIf { it == 0 } }

        // On a paid post, the price slot inside part3 is the take-down button. Its label is
        // checked to read 下架 before it is tapped.
        click(row(rv, posted).findViewById<ViewGroup>(R.id.part3).findViewById<TextView>(R.id.priceText).also { assertEquals("下架", it.text.toString()) }) // take the poster down
        confirm(page)
        // single also asserts that the poster has exactly one seat. dismantled turning positive is
        // the server-side take-down.
        await("taken down on the server") { posted.seats.single().dismantled.takeIf { it > 0 } }

        // row is looked up again for each action because the list may have rebound after the
        // earlier ones.
        menu(row(rv, plain), "删除")
        confirm(page)
        await("deleted on the server") { plain.deleted.takeIf { it } }
        // After the delete, the list must come back with one model, the paid post.
        await("the row gone") { rv.bindingAdapter.models?.takeIf { it.size == 1 } }
    }

    @Test
    fun editingMyPostSendsTheNewPlace() {
        val me = login("13800000028")
        val mine = myPost(me, "招小工")
        val (page, rv) = list()
        click(row(rv, mine).findViewById(R.id.tvEdit))
        // The edit tap starts the form for a result. Its intent is taken from the shadow and the
        // form is started by hand with it, so that receiveResult can be delivered to the form
        // later.
        val edit = shadowOf(page).nextStartedActivityForResult.intent
        val form = start<NewPublishActivity>(edit)
        // The publish rules dialog opens over the form and has to be confirmed before the form can
        // be used.
        click(DialogPublishRulesBinding.bind(dialog<PublishRulesDialogFragment>(form).requireView()).confirmButton)
        // The place field shows the post's stored address once the post has loaded, and this gates
        // the tap that opens the map picker.
        await("the post loaded") { form.findViewById<TextView>(R.id.first_text).text.takeIf { it == "东吴中路" } }
        click(form.findViewById(R.id.first_text))
        val map = shadowOf(form).nextStartedActivityForResult.intent
        // The map picker's answer is delivered directly as a NearbyIntentData under the nearby
        // key, so no map screen runs.
        shadowOf(form).receiveResult(map, Activity.RESULT_OK, Intent().putExtra("nearby", NearbyIntentData("鼓楼街道", 29.8770, 121.5520, "中山西路")))
        click(form.findViewById(R.id.btn_commit))
        await("the form closed") { form.isFinishing.takeIf { it } }
        assertEquals("中山西路", mine.address)
        assertEquals("鼓楼街道", mine.town?.name)
        assertEquals(listOf(backend.baseUrl + "files/static/site.png"), mine.images) // the photo kept, not uploaded again
        // The form also finishes with RESULT_OK for the list that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun aTakenDownPosterGetsStationFeedback() {
        val me = login("13800000037")
        val done = myPost(me, "招木工", seat = true, down = true)
        val (page, rv) = list()
        click(row(rv, done).findViewById(R.id.btnFeedback))
        val sheet = DialogFeedbackStationBinding.bind(dialog<FeedbackStationBottomDialog>(page).requireView())
        // The check boxes in llCheck are filled in asynchronously, so await polls until one of
        // them reads 已招到.
        val recruited = await("the options") { (0 until sheet.llCheck.childCount).map { sheet.llCheck.getChildAt(it) as CheckBox }.firstOrNull { it.text == "已招到" } }
        click(recruited)
        click((0 until sheet.cgContent.childCount).map { sheet.cgContent.getChildAt(it) as Chip }.first { it.text == "满意" })
        click(sheet.btnSubmit)
        toastSays("提交反馈成功")
        // feedbacks counts the submissions on the post, so one submit must raise it to exactly 1.
        assertEquals(1, done.feedbacks)
        val said = backend.store.stationFeedbacks.getValue(4).single()
        // recruited_qty arrives as the string 1, and evaluate joins the check box's word and the
        // chip's word with a full-width comma.
        assertEquals("1", said["recruited_qty"])
        assertEquals("已招到，满意", said["evaluate"])
    }

    @Test
    fun aPaidPostGetsAnInvoice() {
        val me = login("13800000041")
        val paid = myPost(me, "招木工", seat = true)
        val (page, rv) = list()
        menu(row(rv, paid), "发票")
        val bill = next<OrderBillActivity>(page)
        val form = ActivityOrderBillBinding.bind(bill.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // firstText shows the order's amount, and the order was made with 6, hence ¥6.
        assertTrue(form.firstText.text.contains("¥6"))
        click(form.button)
        // The first tap, with the fields empty, is refused by the form's own check with a toast,
        // and the required fields are filled only after it.
        toastSays("请先填写必填项")
        // The five inputs below are filled, each through the EditText of its item binding, before
        // the second tap.
        ItemBillInputBinding.bind(form.inputItem7).editText.setText("宁波建工有限公司")
        ItemBillInputBinding.bind(form.inputItem6).editText.setText("91330200MA2AAAAA0X")
        ItemBillInputBinding.bind(form.inputItem2).editText.setText("bill@example.com")
        ItemBillInputBinding.bind(form.inputItem3).editText.setText("宁波银行")
        ItemBillInputBinding.bind(form.inputItem4).editText.setText("6222000011112222")
        click(form.button)
        // invoice stays null on the order until the backend stores the request, so await polls for
        // it.
        val invoice = await("the invoice on the server") { paid.order!!.invoice }
        assertEquals("宁波建工有限公司", invoice["invoice_header"])
        await("the form closed") { bill.isFinishing.takeIf { it } }
    }
}
