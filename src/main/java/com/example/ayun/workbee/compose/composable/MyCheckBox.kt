/*
 * Draws a clickable row with a checkbox image and a text label. It holds no state of its own: it
 * reports the requested new value through onClick, and the image changes only when the caller
 * passes that value back as checked.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.R

@Composable
fun MyCheckBox(checked:Boolean,text:String, cancelable: Boolean = true, onClick:(Boolean)->Unit){
    // The clickable is applied before the padding, so the 8dp padding is part of the tap area.
    Row(
        Modifier
            .clickable(onClick = {
                // A checked box that is not cancelable cannot be unchecked
                if (cancelable || !checked) onClick.invoke(!checked)
            })
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selected and unselected images come from two different resource packages. The null
        // contentDescription leaves the Text as the only label.
        Image(
            painter = painterResource(if(checked) R.drawable.check_box_selected else com.tencent.qcloud.tim.uikit.R.drawable.check_box_unselected) ,
            contentDescription =  null,
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(text = text)
    }
}
