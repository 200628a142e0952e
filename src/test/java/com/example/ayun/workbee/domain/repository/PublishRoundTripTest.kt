/*
 * Logs in through AccountTestBase, builds the view-model scope of the DI graph by hand, sends a
 * post with its publish use case and reads it back through the station repository, then checks
 * that the backend stored it under the logged-in user.
 */
package com.example.ayun.workbee.domain.repository

import androidx.lifecycle.SavedStateHandle
import com.example.ayun.workbee.DaggerAppComponent
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.login.AccountTestBase
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.lifecycle.RetainedLifecycle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's repositories as the DI graph builds them, against the backend: log in by SMS code, publish a post, list it back. */
@RunWith(RobolectricTestRunner::class)
class PublishRoundTripTest : AccountTestBase() {

    /**
     * The component builder wants a lifecycle; the test clears no view model, so its listeners are
     * dropped.
     */
    private val noLifecycle = object : ViewModelLifecycle {
        override fun addOnClearedListener(listener: RetainedLifecycle.OnClearedListener) {}
        override fun removeOnClearedListener(listener: RetainedLifecycle.OnClearedListener) {}
    }

    @Test
    fun aLoggedInUserPublishesAPostAndFindsItInTheList() {
        val me = logIn("13700000161")
        // The cast to the generated impl opens its use cases and repositories to the test.
        val useCases = DaggerAppComponent.ViewModelCBuilder(graph, null).savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(noLifecycle).build() as DaggerAppComponent.ViewModelCImpl
        val topic = PublishPreviewModel(title = "海曙区招瓦工2名", content = "日结，包午饭", salaryMin = "300", salaryMax = "400",
            region = NearbyIntentData("海曙区", lat = 29.87, lng = 121.55))
        val sent = runBlocking { useCases.submitPublishUseCase()(topics = listOf(topic), isPartyA = true) }
        assertTrue("$sent", sent is Resource.Success)

        // A post sent with isPartyA = true is looked for under party 1.
        val listed = runBlocking { useCases.stationRepository().getTopicV3(page = 1, party = 1) }
        // single throws unless exactly one listed post has this title.
        val post = (listed as Resource.Success).data!!.single { it.title == "海曙区招瓦工2名" }
        assertEquals(me.userId, backend.store.posts.values.single { it.title == post.title }.user)
    }
}
