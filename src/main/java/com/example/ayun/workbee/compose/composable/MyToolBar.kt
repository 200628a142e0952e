/*
 * Draws a 56dp top bar in one Box, with a back arrow at the start, a centered title, and optional
 * right-side text and icon. The back arrow runs leftClick when one is given. Otherwise it finds
 * the hosting Activity from the Compose context and calls its back handler. Right-side content
 * appears only when rightText is non-empty or rightIcon is non-zero. Both share rightModifier, so
 * anything the caller puts on it, such as a click handler, applies to whichever is shown.
 */
package com.example.ayun.workbee.compose.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.util.findActivity

@Composable
fun MyToolBar(
    modifier: Modifier = Modifier,
    rightModifier: Modifier = Modifier,
    title:String,

    leftClick:(()->Unit)? = null,
    rightText:String = "",
    rightTextStyle : TextStyle = BeeTheme.typography.title,
    backgroundColor: Color = BeeTheme.colors.background,
    @DrawableRes rightIcon: Int = 0
){
    Box(modifier = modifier
        .fillMaxWidth()
        .background(backgroundColor)
        .padding(horizontal = 8.dp)
        .height(56.dp), contentAlignment = Alignment.TopStart){
        // The context is read during composition so that the click lambda can use it later.
        val context = LocalContext.current
        Image(painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "返回箭头",
            modifier = Modifier
                .align(alignment = Alignment.CenterStart)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = {
                        // Without a custom handler, the back arrow acts as the system back
                        if (leftClick != null) {
                            leftClick.invoke()
                        } else {
                            // If findActivity returns null, the tap does nothing.
                            context.findActivity()?.onBackPressed()
                        }
                    })
                .padding(8.dp))

        Text(text = title, Modifier.align(Alignment.Center),style = BeeTheme.typography.h4)
        if (rightText.isNotEmpty()){
            Text(text = rightText,
                rightModifier
                    .padding(8.dp)
                    .align(Alignment.CenterEnd), style = rightTextStyle)
        }
        // Zero means no icon. When both rightText and rightIcon are set, both are aligned
        // CenterEnd, so the icon is drawn over the text.
        if (rightIcon != 0) Image(painter = painterResource(rightIcon), contentDescription = "右边按钮", modifier = rightModifier.align(Alignment.CenterEnd))
    }
}
@Preview(showBackground = true)
@Composable
fun  MyToolBarPreview(){
    // The preview passes no rightText, so only the title, the back arrow and the right icon are
    // shown.
    MyToolBar(title = "标题", rightIcon = com.tencent.qcloud.tim.uikit.R.drawable.group_icon)
}
