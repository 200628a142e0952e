/*
 * Runs the veteran-certification form: the route gets a Hilt-provided view model and reads its
 * uiState and imageFront, then passes them and two of its methods to a stateless screen. Picking
 * an image on the card hands the chosen LocalMedia to uploadImage. The submit button calls verify
 * with imageFront, but only when it is non-empty. When uiState becomes Success, the route shows a
 * toast, refreshes the shared user, and leaves the screen.
 */
package com.example.ayun.workbee.ui.user.certification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.BeeAppBar
import com.example.ayun.workbee.compose.composable.BeeButton
import com.example.ayun.workbee.compose.composable.BeeScaffold
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.user.UserViewModel
import com.example.ayun.workbee.util.toast
import com.luck.picture.lib.entity.LocalMedia
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun VeteranVerifiedRoute(
    navigator: DestinationsNavigator,
    userViewModel: UserViewModel
) {
    val viewModel = hiltViewModel<VeteranVerifiedViewModel>()
    // Both values are Compose State objects read through delegation, so any change in the view
    // model recomposes the route and the screen.
    val uiState by viewModel.uiState
    val imageFront by viewModel.imageFront

    // Keyed on uiState, so the block reruns only when the state changes. A Success therefore
    // triggers one toast, refresh and navigation, not one on every recomposition.
    LaunchedEffect(uiState) {
        when (uiState) {
            VeteranVerifyUiState.Success -> {
                toast("提交申请成功,请等待审核")
                // The shared UserViewModel is re-requested before navigating up, so the previous
                // screen sees the updated user.
                userViewModel.requestUser()
                navigator.navigateUp()
            }
            else -> {}
        }
    }

    VeteranVerifiedScreen(
        imageFront = imageFront,
        uiState = uiState,
        uploadImages = viewModel::uploadImage,
        uploadData = viewModel::verify
    )
}

@Composable
fun VeteranVerifiedScreen(
    imageFront: String,
    uiState: VeteranVerifyUiState,
    uploadImages: (LocalMedia) -> Unit,
    uploadData: (String) -> Unit,
) {
    BeeScaffold(
        toolbar = { BeeAppBar(actions = {}, navigationIcon = {}) },
        isLoading = uiState is VeteranVerifyUiState.Loading
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .imePadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = "请上传退伍军人证明", style = BeeTheme.typography.h5)
            Spacer(
                modifier = Modifier.height(30.dp),
            )
            VerifiedCard(
                title = "退伍证明",
                description = "上传退伍军人证明",
                image = imageFront,
                placeholder = R.drawable.verified_veteran,
                selectImage = { uploadImages(it) },
            )
            Spacer(modifier = Modifier.weight(1f))
            BeeButton(
                text = "提交申请",
                onClick = {
                    when {
                        // An empty path stops the submit with a toast, so uploadData is only
                        // called with a non-empty image value.
                        imageFront.isEmpty() -> {
                            toast(text = "请上传资料相片")
                            return@BeeButton
                        }
                        else -> uploadData(imageFront)
                    }
                },
                paddingHorizontal = 0.dp,
            )
        }
    }
}
