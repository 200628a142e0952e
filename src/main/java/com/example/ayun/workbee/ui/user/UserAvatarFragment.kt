/*
 * Lets the user view and replace their avatar, in both a View-based fragment and a Compose route.
 * In each, a photo picker dialog hands the chosen media to FileUploadViewModel for upload. The
 * Compose route then watches the upload result; on success it sends the first returned URL to the
 * shared user view model's updateUserInfo and watches updateResult to end loading and show a
 * toast. isLoading is set while the upload is LOADING and cleared on upload error or on update
 * success or error. UserAvatarScreen only renders the avatar, button and loading flag it receives.
 */
package com.example.ayun.workbee.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.data.FileUploadViewModel
import com.example.ayun.workbee.databinding.FragmentUserAvatarBinding
import com.example.ayun.workbee.util.PhotoChooseUtil
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.App
import com.example.ayun.workbee.compose.composable.BeeButton
import com.example.ayun.workbee.compose.composable.BeeScaffold
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.FileOssClient
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.util.findActivity
import com.example.ayun.workbee.util.toast
import com.luck.picture.lib.entity.LocalMedia

@AndroidEntryPoint
class UserAvatarFragment : Hilt_UserAvatarFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentUserAvatarBinding

    /**
     * Scoped to this fragment, so it is separate from any instance the Compose route gets from
     * Hilt.
     */
    private val fileViewModel:FileUploadViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserAvatarBinding.inflate(inflater, container, false)
        // The fragment never observes the upload result, so this path only starts the upload.
        binding.button.setOnClickListener {
            PhotoChooseUtil.showDialog(requireActivity(), 1) {
                fileViewModel.uploadFile(it)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}

@Composable
fun UserAvatarRoute() {
    // Same App-held instance UserActivity uses, so the avatar update is visible through its
    // userInfo.
    val userViewModel = App.userViewModel
    // The upload view model is created through Hilt for this navigation entry.
    val fileUploadViewModel: FileUploadViewModel = hiltViewModel()
    val uploadUrls by fileUploadViewModel.uploadUrls.observeAsState()
    // userInfo is Compose State, so a changed avatar recomposes the screen.
    val userInfo by userViewModel.userInfo
    var isLoading by remember { mutableStateOf(false) }
    // Guards against acting on an update result that arrived before any upload succeeded here;
    // once true it is never reset.
    var awaitingUpdate by remember { mutableStateOf(false) }

    val updateResult by userViewModel.updateResult.observeAsState()
    // Reruns on each new update result; a LOADING or null result leaves isLoading unchanged.
    LaunchedEffect(updateResult) {
        if (!awaitingUpdate) return@LaunchedEffect
        if (updateResult?.status == Status.SUCCESS) {
            toast("头像上传成功")
            isLoading = false
        } else if (updateResult?.status == Status.ERROR) {
            isLoading = false
        }
    }

    LaunchedEffect(uploadUrls) {
        // Only the first returned URL is used as the new avatar.
        uploadUrls?.doOnSuccess {
            awaitingUpdate = true
            userViewModel.updateUserInfo(it[0])
        }
        // Success does not clear isLoading here; that waits for the update result handled above.
        when (uploadUrls?.status) {
            Status.ERROR -> {
                isLoading = false
            }
            Status.LOADING -> {
                isLoading = true
            }
            else -> {}
        }
    }

    // Passes a method reference so the screen itself needs no view model.
    UserAvatarScreen(userInfo?.avatar, fileUploadViewModel::uploadFile, isLoading)
}

@Composable
fun UserAvatarScreen(
    avatar: String?,
    uploadAvatar: (List<LocalMedia>, FileOssClient.Type) -> Unit,
    isLoading: Boolean
) {
    BeeScaffold({ Text(text = "头像") }, isLoading) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 0.4 and 0.6 weights split the free space so the image sits a little above
            // centre.
            Spacer(modifier = Modifier.weight(0.4f))
            NetworkImage(
                modifier = Modifier
                    .size(300.dp)
                    .clip(CircleShape), image = avatar
            )

            Spacer(modifier = Modifier.weight(0.6f))

            val context = LocalContext.current
            BeeButton(text = "更换头像", onClick = {
                val activity = findActivity(context)!!
                PhotoChooseUtil.showDialog(activity, 1) {
                    // Every upload from this button is tagged with the USER type.
                    uploadAvatar(it, FileOssClient.Type.USER)
                }
            })

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun UserAvatarScreenPreview() {
    BeeTheme {
        // Empty avatar and a no-op upload callback, enough to render the layout.
        UserAvatarScreen("", { _, _ -> }, false)
    }
}
