/*
 * Builds the enterprise certification form and submits it. The route pulls a Hilt-provided
 * EnterpriseViewModel and the app-wide user view model, then hands plain values and method
 * references to the screen. The screen keeps the company name, street, description and the address
 * picked in LocationActivity as local state. The licence image is only displayed here: uploadImage
 * sends the picked photo to the view model, and the value comes back through imageEnterprise.
 * Submitting checks the fields, builds an EnterpriseBody and calls enterpriseAuth. When
 * verifyResult turns SUCCESS, the route shows a toast, refreshes the user and navigates up.
 */
package com.example.ayun.workbee.ui.user.certification

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.example.ayun.workbee.compose.composable.InputItemTile
import com.example.ayun.workbee.compose.composable.ListItemTile
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.data.remote.request.EnterpriseBody
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.location.LocationActivity
import com.example.ayun.workbee.util.PhotoChooseUtil
import com.example.ayun.workbee.util.findActivity
import com.example.ayun.workbee.util.toast
import com.luck.picture.lib.entity.LocalMedia
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Preview(showBackground = true)
@Composable
fun EnterpriseCertificationPreview() {
    BeeTheme {
    }
}

@Composable
fun EnterpriseCertificationRoute(navigator: DestinationsNavigator) {
    val userViewModel = App.userViewModel
    val viewModel: EnterpriseViewModel = hiltViewModel()
    val imageEnterprise by viewModel.imageEnterprise
    val uiState by viewModel.verifyResult.observeAsState()
    // Keyed on uiState, so the effect runs again for each new value observed from verifyResult.
    // Only SUCCESS is handled; any other status, or null before the first result, does nothing
    // here.
    LaunchedEffect(uiState) {
        if (uiState?.status == Status.SUCCESS) {
            toast("提交申请成功,请等待审核")
            // Refreshes the user data held by the shared App.userViewModel before leaving the
            // screen.
            userViewModel.requestUser()
            navigator.navigateUp()
        }
    }
    // The flag is read only on first composition; a later change to
    // showEnterpriseCertificationDialog does not update this state by itself.
    val showTipDialog = remember {
        mutableStateOf(viewModel.showEnterpriseCertificationDialog)
    }
    if (showTipDialog.value)
        TipDialog(state = showTipDialog) {
            // Clearing the view-model flag on confirm means a new composition of the route with
            // the same view model starts with the dialog hidden.
            viewModel.showEnterpriseCertificationDialog = false
        }
    // Passing method references keeps the screen free of any view-model dependency.
    EnterpriseCertificationScreen(
        imageEnterprise,
        viewModel::uploadImage,
        viewModel::enterpriseAuth
    )
}

@Composable
fun EnterpriseCertificationScreen(
    imageEnterprise: String,
    uploadImage: (LocalMedia) -> Unit,
    uploadData: (EnterpriseBody) -> Unit,
) {
    val context = LocalContext.current
    // Stays null until LocationActivity returns a result, and the submit check relies on that
    // null.
    val selectedRegions = remember { mutableStateOf<NearbyIntentData?>(null) }
    // Receives the address picked in LocationActivity
    val openLocationActivity =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or empty result has no Intent data, so the previous selection is kept.
            val data = it.data ?: return@rememberLauncherForActivityResult
            // If the "nearby" extra is missing, the selection is likewise left unchanged.
            data.getParcelableExtra<NearbyIntentData>("nearby")?.let { nearbyData ->
                selectedRegions.value = nearbyData
            }
        }

    var name by remember { mutableStateOf("") }
    var street by remember { mutableStateOf("") }
    var content by remember { mutableStateOf("") }
    BeeScaffold(
        toolbar = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            InputItemTile(
                title = "公司名称：",
                value = name,
                onValueChange = {
                    name = it
                },
                hint = "请输入公司名称",
            )
            // The whole tile is clickable; the address comes back through openLocationActivity
            // above, not through this click.
            ListItemTile(
                Modifier.clickable { openLocationActivity.launch(Intent(context, LocationActivity::class.java)) },
                title = "公司地址：",
                trailing = {
                    val addressText = selectedRegions.value?.name ?: "选择公司地址"
                    Text(
                        text = addressText, style = BeeTheme.typography.lightBody,
                        modifier = Modifier
                            .weight(100f)
                            .padding(start = 12.dp)
                    )
                }
            )
            InputItemTile(
                title = "门牌/街道：",
                value = street,
                onValueChange = {
                    street = it
                },
                hint = "例如：1幢101",
            )
            Text(
                text = "公司简介",
                style = BeeTheme.typography.title,
                modifier = Modifier.padding(start = 16.dp, top = 24.dp)
            )
            CommonTextFiled(
                value = content, onValueChange = {
                    content = it
                },
                Modifier
                    .height(130.dp)
                    .padding(horizontal = 4.dp),
                backgroundColor = Color.Transparent,
                placeholder = "公司描述",
                maxLines = 6,
                maxLength = 200,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = BeeTheme.colors.divider
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = "营业执照",
                style = BeeTheme.typography.title,
                modifier = Modifier.padding(start = 16.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Shows whatever imageEnterprise currently holds, so it changes only after the view
            // model updates that value following an upload.
            NetworkImage(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(112.dp)
                    .height(135.dp)
                    .clickable {
                        // If no Activity can be found from the Compose context, the tap does
                        // nothing.
                        findActivity(context)?.let {
                            // Only the first item the callback returns is passed to uploadImage;
                            // the licence shown above comes from imageEnterprise, not from this
                            // item.
                            PhotoChooseUtil.showDialog(it, 1, arrayListOf()) { data ->
                                uploadImage(data[0])
                            }
                        }
                    },
                image = imageEnterprise,
                placeHolder = R.drawable.shape_image_bg
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "信息仅用于企业认证，我们将严格保护您的数据及隐私安全",
                style = BeeTheme.typography.darkCaption,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(50.dp))
            // The checks run in order and stop at the first failure with a toast, so at most one
            // message shows per tap. For example, with a name filled in but no address picked,
            // only "请选择公司地址" appears and nothing is sent. isEmpty means text made only of spaces
            // still passes.
            BeeButton(text = "提交申请", onClick = {
                when {
                    name.isEmpty() -> {
                        toast("请输入公司名称")
                        return@BeeButton
                    }

                    // Returning here when no address is picked is what makes the later address!!
                    // non-null.
                    selectedRegions.value == null -> {
                        toast("请选择公司地址")
                        return@BeeButton
                    }

                    street.isEmpty() -> {
                        toast("请输入门牌/街道")
                        return@BeeButton
                    }

                    content.isEmpty() -> {
                        toast("请输入公司简介")
                        return@BeeButton
                    }

                    // imageEnterprise is empty until an upload has set it in the view model, so
                    // picking a photo whose upload has not yet produced a value still blocks
                    // submission.
                    imageEnterprise.isEmpty() -> {
                        toast("请选择公司营业执照")
                        return@BeeButton
                    }
                }
                val address = selectedRegions.value
                uploadData(
                    EnterpriseBody(
                        name,
                        address!!.province,
                        address.city,
                        address.district,
                        street,
                        content,
                        imageEnterprise,
                    )
                )
            })
            Spacer(modifier = Modifier.height(32.dp))
        }
    }

}


/**
 * Wraps ComposeCommonDialog with a fixed title and confirm text and passes null as cancelText. The
 * caller's state decides when it is composed, and onClick is forwarded unchanged.
 */
@Composable
private fun TipDialog(state: MutableState<Boolean>, onClick: () -> Unit) {
    // The explanation text comes from the string resource.
    val message = stringResource(id = R.string.enterprise_certification_des)
    ComposeCommonDialog(
        state = state,
        title = "认证说明",
        content = message,
        confirmText = "好的",
        cancelText = null,
        onClick = onClick,
    )
}
