/*
 * Compose screen for editing a list of block words. The route gets a Hilt view model, collects its
 * blockWords flow and hands the current input text and the model's callbacks to a stateless
 * screen. The screen shows a single-line text field whose keyboard Done action sends the current
 * text to addWord. Below it, a fixed-height grey panel wraps each word into a removable chip and
 * shows the count out of 10 in its bottom-right corner.
 */
package com.example.ayun.workbee.ui.user.agent.block

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.BeeScaffold
import com.example.ayun.workbee.compose.composable.CommonTextFiled
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.grey7

@Composable
fun BlockWordsRoute() {
    val model = hiltViewModel<BlockWordsViewModel>()
    // Delegating with by makes each emission of blockWords recompose this route and pass the new
    // list down as list.
    val words by model.blockWords.collectAsState()
    // Only plain values and method references bound to this model reach the screen, so the screen
    // itself holds no state and can be driven by ordinary lambdas.
    BlockWordsScreen(
        word = model.inputWords,
        enterWord = model::enterWords,
        addWord = model::addWord,
        onDeleteWord = model::removeWord,
        list = words
    )
}

@Composable
fun BlockWordsScreen(
    word: String,
    enterWord: (String) -> Unit,
    addWord: (String) -> Unit,
    onDeleteWord: (String) -> Unit,
    list: List<String>
) {
    BeeScaffold(toolbar = {}) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            CommonTextFiled(
                value = word,
                onValueChange = enterWord,
                modifier = Modifier.padding(horizontal = 16.dp),
                placeholder = "新增屏蔽词",
                backgroundColor = grey7,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = { addWord.invoke(word) }
                ),
                singleLine = true,
                maxLines = 5,
            )
            Spacer(modifier = Modifier.height(14.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Box stacks its children, so the counter Text below is drawn over this panel. The
                // panel is 104dp tall with 14dp padding, leaving 76dp for chips. With 26dp chips
                // and 6dp row gaps, two rows take 58dp, and a third would end at 90dp, so it is
                // clipped.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(104.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(grey7)
                        .padding(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Each chip's delete sends the word string itself, not its position, so
                    // removal is matched by text in the model.
                    list.forEach {
                        WoldItem(it) {
                            onDeleteWord.invoke(it)
                        }
                    }
                }
                // The denominator 10 is fixed text. Only the numerator follows the data, for
                // example 3/10 for three words.
                Text(
                    text = "${list.size}/10",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    style = BeeTheme.typography.lightCaption
                )
            }

        }
    }
}

@Composable
private fun WoldItem(s: String, onDelete: () -> Unit) {
    Row(
        modifier = Modifier
            .height(26.dp)
            .clip(RoundedCornerShape(13.dp))
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = s,
            style = BeeTheme.typography.darkCaption
        )
        // The 18dp size is applied before clickable and padding. The whole 18dp square is
        // therefore the tap target, while the icon is drawn in the 6dp left after 6dp padding on
        // each side. That padding also serves as the chip's right margin.
        Image(
            painter = painterResource(R.drawable.ic_delete),
            modifier = Modifier
                .size(18.dp)
                .clickable(onClick = onDelete)
                .padding(6.dp),
            contentDescription = null
        )
    }
}
