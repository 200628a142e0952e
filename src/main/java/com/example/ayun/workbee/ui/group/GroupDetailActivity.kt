/*
 * Hosts the group detail navigation graph and is opened by actionStart with a group id put in the
 * Intent extra "id". After inflating its layout, it registers itself as a destination listener on
 * the NavController of the view R.id.fragment. From then on, the soft keyboard is hidden for
 * whatever view holds focus each time the destination changes. onDestroy removes that listener
 * again.
 */
package com.example.ayun.workbee.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.example.ayun.workbee.R
import com.example.ayun.workbee.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class GroupDetailActivity : Hilt_GroupDetailActivity(), NavController.OnDestinationChangedListener {

    private val viewModel by viewModels<GroupDetailViewModel>()

    companion object {
        fun actionStart(context: Context, id: String) {
            val intent = Intent(context, GroupDetailActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_detail)

        // 延迟添加监听，等导航宿主视图就绪后再注册
        findViewById<View>(R.id.fragment)
            .post { findNavController(R.id.fragment).addOnDestinationChangedListener(this) }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // 当导航目的地发生变化时，强制隐藏键盘
        currentFocus?.let { KeyboardUtils.hideSoftInput(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in onCreate, so the controller keeps no reference to this
        // destroyed activity.
        findNavController(R.id.fragment).removeOnDestinationChangedListener(this)
    }
}
