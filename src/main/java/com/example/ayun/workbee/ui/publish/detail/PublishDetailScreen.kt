/*
 * Shows one published post in a navigation destination and lets the viewer contact the person who
 * posted it. It reads the id and party arguments from the back stack entry and asks the Hilt view
 * model to load the post by id. It then observes the view model's recommendDetail LiveData, and
 * the body stays empty until that holds data. The scrolling column takes the spare height, so the
 * contact button stays at the bottom of the screen.
 */
package com.example.ayun.workbee.ui.publish.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.example.ayun.workbee.compose.composable.BeeButton
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.util.findActivity

/**
 * One publish in a compose nav host: its id and party are the arguments of the back stack entry
 * that shows it. Party 1 is a recruitment, any other a worker's post; "联系他" calls the poster.
 */
@Composable
fun PublishDetailScreen() {
    // The view model store owner is a NavBackStackEntry only when the screen is hosted by
    // navigation. Otherwise arguments is null and both id and party fall back to 0, which is also
    // what Bundle.getInt returns for a missing key.
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val id = arguments?.getInt("id") ?: 0
    val party = arguments?.getInt("party") ?: 0
    val viewModel = hiltViewModel<PublishDetailViewModel>()
    val detail by viewModel.recommendDetail.observeAsState()
    // Keyed on id, so the load runs when the screen enters composition and again only if id
    // changes, not on every recomposition.
    LaunchedEffect(id) { viewModel.getDetailById(id) }
    // The hard cast fails at runtime unless the activity found here is a FragmentActivity. The
    // contact button hands this activity to callPhone.
    val activity = findActivity(LocalContext.current) as FragmentActivity
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        MyToolBar(title = if (party == 1) "招工详情" else "工人详情")
        // Until detail and its data are non-null, only the toolbar shows. return@Column ends the
        // outer column's content early, which leaves out both the body and the button.
        val recommend = detail?.data ?: return@Column
        // weight(1f) gives this column whatever height remains after the toolbar, the button and
        // the bottom spacer, and it scrolls within that height.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Text(recommend.content, style = BeeTheme.typography.title)
            Spacer(Modifier.height(12.dp))
            Text(recommend.publishTime, style = BeeTheme.typography.darkBody)
            Spacer(Modifier.height(8.dp))
            // Prefers fullAddress and falls back to regionFullName when fullAddress is null.
            Text(recommend.fullAddress ?: recommend.regionFullName, style = BeeTheme.typography.darkBody)
            // Each image gets a 12 dp gap above it, so three images add three gaps plus 600 dp of
            // image height.
            recommend.images.forEach {
                Spacer(Modifier.height(12.dp))
                NetworkImage(modifier = Modifier.fillMaxWidth().height(200.dp), image = it)
            }
            Spacer(Modifier.height(16.dp))
        }
        BeeButton(
            text = "联系他",
            onClick = { viewModel.callPhone(activity, recommend.userId, recommend.publishTime) }
        )
        Spacer(Modifier.height(24.dp))
    }
}
