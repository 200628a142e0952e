/*
 * Builds a feedback form where the user types an opinion, picks images and submits both. The route
 * composable gets the Hilt view model, watches its feedback state, and passes the model's upload
 * function and the current state to a stateless screen. The screen keeps the typed text and
 * selected images in remembered Compose state. On submit it checks both, then hands image URLs and
 * text to the callback. A Loading state shows a progress dialog over the form, and a Success state
 * makes the route toast and leave the screen.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.CommonTextFiled
import com.example.ayun.workbee.compose.composable.ImageDataSource
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.PictureSelectorGridView
import com.example.ayun.workbee.compose.composable.ProgressDialog
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.black8
import com.example.ayun.workbee.compose.theme.grey3
import com.example.ayun.workbee.util.findActivity
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun FeedbackRoute(
    navigator: DestinationsNavigator
) {
    val model = hiltViewModel<FeedbackViewModel>()
    val feedbackState = model.feedbackState
    val context = LocalContext.current

    // Keyed on the state value, so the block runs again only when the value changes. For example,
    // a move from Loading to Success runs the branch once, while an equal value set again does not
    // rerun it.
    LaunchedEffect(key1 = feedbackState.value) {
        if (feedbackState.value is FeedbackUiState.Success) {
            toast("反馈成功")
            // Leaves through the hosting activity's back handling. If no activity is found, the
            // safe call skips this and the screen stays open.
            findActivity(context)?.onBackPressed()
        }
    }
    // The bound reference works because uploadImages takes a list of image strings and the opinion
    // text, matching the screen's callback type.
    FeedbackScreen(model::uploadImages, feedbackState.value)
}

/**
 * Holds only the form inputs itself. The state argument decides nothing but whether the progress
 * dialog is shown.
 */
@Composable
fun FeedbackScreen(
    feedback: (images: List<String>, opinion: String) -> Unit,
    state: FeedbackUiState
) {
    // Plain remember keeps the text across recompositions but not across configuration changes.
    var feedbackContent by remember {
        mutableStateOf("")
    }
    // A snapshot state list, so the grid's changes to it recompose the screen. The grid receives
    // this same instance as its data source.
    val imageList = remember {
        mutableStateListOf<ImageDataSource>()
    }
    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        MyToolBar(title = "反馈与意见")
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Column {
                Spacer(modifier = Modifier.height(10.dp))
                Text(text = "反馈意见", fontSize = 13.sp, style = BeeTheme.typography.title)
                Spacer(modifier = Modifier.height(12.dp))
                CommonTextFiled(
                    value = feedbackContent,
                    onValueChange = { feedbackContent = it },
                    modifier = Modifier
                        .height(160.dp)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    placeholder = "请描述您的意见和问题",
                    maxLength = 200
                )
                Spacer(modifier = Modifier.height(30.dp))
                Text(text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = black8,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append("图片上传")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = grey3,
                            fontSize = 13.sp
                        )
                    ) {
                        append(" (最多上传3张)")
                    }
                })
                Spacer(modifier = Modifier.height(10.dp))
                PictureSelectorGridView(
                    dataSource = imageList, maxCount = 3
                )
                // Weight takes the vertical space left over by the other children, which pushes
                // the submit button and bottom spacer toward the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                Button(
                    onClick = {
                        if (feedbackContent.isEmpty()) {
                            toast("请输入您的意见反馈")
                            return@Button
                        }
                        if (imageList.isEmpty()) {
                            toast("请至少选择一张图片")
                            return@Button
                        }
                        feedback(
                            imageList.map { it.url },
                            feedbackContent
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text(text = "提  交", color = Color.White)
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

    }
    // The dialog is composed after the form, so it appears on top. Any state other than Loading
    // adds nothing.
    if (state is FeedbackUiState.Loading) {
        ProgressDialog()
    }
}

@Preview(showBackground = true)
@Composable
fun FeedbackScreenPreview() {
    // The callback ignores its arguments and the Nothing state hides the dialog, so the preview
    // shows just the empty form.
    FeedbackScreen({ _, _ -> }, FeedbackUiState.Nothing)
}
