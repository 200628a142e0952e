/*
 * Builds an identity-verification form where the user picks front and back ID photos, types a name
 * and ID number, and submits them. VerifiedRoute connects VerifiedViewModel to the stateless-image
 * VerifiedScreen. Each picked photo goes to viewModel.uploadImage with a front/back flag, and the
 * resulting image strings flow back as imageFront and imageBack. Submit calls viewModel.verify
 * only after local checks pass. When uiState becomes Success, the route shows a toast, asks
 * App.userViewModel to reload the user, and navigates up.
 */
package com.example.ayun.workbee.ui.user.certification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.BeeButton
import com.example.ayun.workbee.compose.composable.BeeScaffold
import com.example.ayun.workbee.compose.composable.ComposeCommonDialog
import com.example.ayun.workbee.compose.composable.CommonTextFiled
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.util.PhotoChooseUtil
import com.example.ayun.workbee.util.findActivity
import com.example.ayun.workbee.util.toast
import com.luck.picture.lib.entity.LocalMedia
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
private fun TipDialog(state: MutableState<Boolean>, onClick: () -> Unit) {
    ComposeCommonDialog(
        title = "认证说明",
        content = stringResource(id = R.string.verified_tip),
        confirmText = "好的",
        state = state
    ) {
        onClick()
    }
}

@Composable
fun VerifiedCard(
    title: String,
    description: String,
    image: String,
    placeholder: Int,
    selectImage: (LocalMedia) -> Unit,
) {
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(BeeTheme.colors.lightBackground),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.padding(start = 16.dp, top = 20.dp)) {

            Text(
                text = title,
                style = BeeTheme.typography.buttonText
            )
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = description,
                style = BeeTheme.typography.darkBody
            )

        }

        NetworkImage(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(vertical = 8.dp)
                .clickable {
                    // findActivity can return null for a context not backed by an activity, in
                    // which case the tap does nothing.
                    val activity = findActivity(context)
                    activity?.let {
                        // maxCount is 1, so the callback forwards only data[0]; a new empty list
                        // is passed as chooseResult on every tap.
                        PhotoChooseUtil.showDialog(
                            activity = it,
                            maxCount = 1,
                            chooseResult = ArrayList()
                        ) { data ->
                            selectImage(data[0])
                        }
                    }
                }
                .width(186.dp)
                .height(124.dp),
            image = image,
            placeHolder = placeholder
        )
    }
}

@Composable
fun VerifiedRoute(navigator: DestinationsNavigator) {
    // Used here only to call requestUser after a successful submission, so the rest of the app
    // sees the updated user.
    val userViewModel = App.userViewModel

    val viewModel = hiltViewModel<VerifiedViewModel>()

    val uiState by viewModel.uiState

    val imageFront by viewModel.imageFront
    val imageBack by viewModel.imageBack

    // Keyed on uiState, so the toast, user refresh and navigateUp run once per change to Success
    // rather than on every recomposition.
    LaunchedEffect(uiState) {
        if (uiState == VerifyUiState.Success) {
            toast("提交申请成功,请等待审核")

            userViewModel.requestUser()
            navigator.navigateUp()
        }
    }

    // tip dialog
    val showState = remember { mutableStateOf(viewModel.showVerifiedDialog) }
    // showState is seeded once from viewModel.showVerifiedDialog; the dialog closes through
    // showState, while the confirm callback clears the view-model flag so a later composition with
    // the same view model starts hidden.
    if (showState.value) {
        TipDialog(state = showState) {
            viewModel.showVerifiedDialog = false
        }
    }

    // The method references match the call order used by the screen: uploadImage(media, isFront)
    // and verify(front, back, name, id).
    VerifiedScreen(
        imageFront = imageFront,
        imageBack = imageBack,
        uiState = uiState,
        uploadImages = viewModel::uploadImage,
        uploadData = viewModel::verify
    )
}

@Composable
fun VerifiedScreen(
    imageFront: String,
    imageBack: String,
    uiState: VerifyUiState,
    uploadImages: (LocalMedia, Boolean) -> Unit,
    uploadData: (String, String, String, String) -> Unit,
) {
    val nameState = remember { mutableStateOf("") }
    val idState = remember { mutableStateOf("") }

    BeeScaffold(
        toolbar = {},
        isLoading = uiState is VerifyUiState.Loading
    ) {
        // imePadding sits before verticalScroll so the content can scroll above the keyboard and
        // the input card stays reachable.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .imePadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "请上传身份证正反面",
                style = BeeTheme.typography.h5
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = "正面为头像面，反面为国徽面",
                style = BeeTheme.typography.darkCaption
            )
            Spacer(modifier = Modifier.height(30.dp))

            VerifiedCard(
                "头像面",
                "上传身份证头像面",
                imageFront,
                R.drawable.verified_front
            ) {
                // true marks the front photo and false, below, the back one, matching the Boolean
                // parameter of uploadImages.
                uploadImages(it, true)
            }
            Spacer(modifier = Modifier.height(16.dp))

            VerifiedCard(
                "国徽面",
                "上传身份证国徽面",
                imageBack,
                R.drawable.verified_back
            ) {
                uploadImages(it, false)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The card writes typed text straight into nameState and idState, which the submit
            // button reads.
            VerifyInputCard(nameState, idState)

            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "信息仅用于实名认证，我们将严格保护您的数据及隐私安全",
                style = BeeTheme.typography.darkCaption
            )
            Spacer(modifier = Modifier.height(48.dp))
            BeeButton(
                text = "提交申请",
                onClick = {
                    if (nameState.value.isEmpty()) {
                        // Checks run in order: name, ID, then images. The first failing check
                        // shows a toast and returns from the onClick lambda without calling
                        // uploadData. Only emptiness is checked for the text fields.
                        toast("请输入姓名")
                        return@BeeButton

                    }
                    if (idState.value.isEmpty()) {

                        toast("请输入正确的身份证号")
                        return@BeeButton

                    }

                    if (imageFront.isEmpty() || imageBack.isEmpty()) {
                        // Both image strings must be non-empty, so a form with only the front
                        // photo uploaded stops here.
                        toast("请上传资料相片")
                        return@BeeButton
                    }

                    uploadData(imageFront, imageBack, nameState.value, idState.value)
                },
            )

        }
    }

}

@Composable
@Preview(showBackground = true)
private fun VerifiedScreenPreview() {
    // The preview renders only an empty themed container.
    BeeTheme {

    }
}

@Composable
private fun VerifyInput(
    text: String,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = text,
            style = BeeTheme.typography.title
        )

        CommonTextFiled(
            value = value,
            onValueChange = onValueChange,
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
            placeholder = placeholder,
            backgroundColor = Color.Transparent,
            singleLine = true,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun VerifyInputPreview() {
    // The preview keeps its own throwaway states so the input card can be edited interactively.
    val tempState = remember {
        mutableStateOf("")
    }

    val tempState2 = remember {
        mutableStateOf("")
    }
    VerifyInputCard(tempState, tempState2)
}

@Composable
private fun VerifyInputCard(nameState: MutableState<String>, idState: MutableState<String>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(BeeTheme.colors.lightBackground)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerifyInput(
            text = "姓       名：",
            value = nameState.value,
            placeholder = "请输入姓名"
        ) {
            nameState.value = it
        }

        Spacer(modifier = Modifier.height(12.dp))

        // 身份证号输入框
        VerifyInput(
            text = "身份证号：",
            value = idState.value,
            placeholder = "请输入身份证号"
        ) {
            idState.value = it
        }

    }
}
