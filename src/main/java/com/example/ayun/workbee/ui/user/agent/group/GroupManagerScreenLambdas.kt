/*
 * Composable lambdas for the fan group management screen: its toolbar and a header row in its lazy
 * list.
 */
package com.example.ayun.workbee.ui.user.agent.group

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme

internal val fanGroupManagerToolbar: @Composable () -> Unit =
    {
        MyToolBar(title = "粉丝群管理")
    }

/**
 * The LazyItemScope receiver lets this be passed directly as a lazy list item's content.
 */
internal val managedGroupsHeader: @Composable LazyItemScope.() -> Unit =
    { Text(text = "我管理的群", style = BeeTheme.typography.darkBody) }
