/*
 * Shows the summary screen for a finished live stream. actionStart puts the id into the Intent.
 * onCreate sets the status bar and Compose content and wires close, feedback and see-more to
 * finishing or opening UserActivity with a route string. LiveDataContent gets LiveDataViewModel
 * through Hilt and passes its info, with empty defaults, to LiveRoomDataScreen.
 */
package com.example.ayun.workbee.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.user.UserActivity
import com.example.ayun.workbee.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.ui.user.agent.live.LiveDataViewModel
import com.example.ayun.workbee.ui.user.agent.live.LiveRoomDataScreen

@AndroidEntryPoint
class LiveDataActivity: Hilt_LiveDataActivity() {
    companion object {
        fun actionStart (context: Context, id: Int) {
            val intent = Intent(context, LiveDataActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.initStatusBar(context = this)
        setContent {
            BeeTheme() {
                // The three lambdas bind by position to onClose, feedback and lookMore, so their
                // order matters.
                LiveDataContent(
                    {
                        finish()
                    },
                    {
                        // this is the Activity used as Context; it is not finished, so it stays on
                        // the back stack.
                        UserActivity.actionStart(this, "route_feedback")
                    },

                    {
                        UserActivity.actionStart(this, "route_live_data_list")
                    }
                )
            }
        }
    }
}

@Composable
fun LiveDataContent(
    onClose: () -> Unit,
    feedback: () -> Unit,
    lookMore: () -> Unit
) {
    // hiltViewModel scopes this to the nearest owner, so recomposition reuses one instance.
    val viewModel =
        hiltViewModel<LiveDataViewModel>()
    val infoStatus by viewModel.info.collectAsState()
    // data may be null before loading, so duration falls back to "" and the list to empty.
    val info = infoStatus.data
    val duration = info?.duaring ?: ""
    val data = info?.data ?: emptyList()
    val titleText = "辛苦了！本场直播已结束"
    LiveRoomDataScreen(
        title = titleText,
        duration = duration,
        data = data,
        onClose = onClose,
        feedback = feedback,
        lookMore = lookMore
    )
}
