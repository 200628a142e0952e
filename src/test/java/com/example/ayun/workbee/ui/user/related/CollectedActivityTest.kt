package com.example.ayun.workbee.ui.user.related

import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import com.example.ayun.workbee.databinding.ActivityJobDetailBinding
import com.example.ayun.workbee.ui.publish.PublishComposeTest
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import org.junit.Test

/** A post starred on its detail is in Me › 收藏 (GET users/stars), and opens from there. */
class CollectedActivityTest : PublishComposeTest() {

    @Test
    fun aStarredPostIsInMyFavouritesAndOpens() {
        val me = login("13800000133")
        val p = post(backend.store.users.getValue(1), "招木工")
        val detail = start<JobDetailActivity>(JobDetailActivity.getIntent(app, p.id, true)!!)
        val page = ActivityJobDetailBinding.bind(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        loaded(page)
        click(page.textView) // 收藏
        await("starred on the server") { me.stars[p.id] }

        start<CollectedActivity>()
        shows("我的收藏")
        shows("木工") // the card's work type
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size.let { compose.onAllNodes(hasClickAction())[it - 1].performClick() } // the card's photo
        shows(p.content) // its detail
        shows("联系他")
    }
}
