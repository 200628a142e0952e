/*
 * Provides a styled text field composable in two overloads: one takes a plain String, and one
 * takes a TextFieldValue that also carries selection and composition. Both wrap BasicTextField.
 * Each edit is cut to maxLength before it reaches the caller's onValueChange, and a placeholder is
 * drawn under the inner field while the text is empty. A FocusRequester kept across recompositions
 * lets a launched effect request focus when isFocus is true. Null styles fall back to theme
 * typography, and textAlign is applied either way.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.colorPrimary

/**
 * The field is controlled, so it shows only what the caller passes back as value after
 * onValueChange. Corners round to 8.dp unless backgroundColor equals Color.Transparent, in which
 * case the clip uses 0.dp. With maxLength = 5, typing "hello!" delivers "hello" to onValueChange.
 */
@Composable
fun CommonTextFiled(
    value: String,
    onValueChange: (value: String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    contentPadding: PaddingValues = PaddingValues(12.dp, 12.dp),
    placeholder: String,
    placeholderStyle: TextStyle? = null,
    textAlign: TextAlign = TextAlign.Start,
    backgroundColor: Color = BeeTheme.colors.textFiledBackground,
    contentAlignment: Alignment = Alignment.TopStart,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    cursorColor: Color = colorPrimary,
    isFocus: Boolean = true
) {
    // remember keeps one FocusRequester across recompositions. The focusRequester modifier
    // attaches it to this field, and that must happen before the launched effect below calls
    // requestFocus on it.
    val focusRequester = remember { FocusRequester() }

    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it.maxLengthText(maxLength)) },
        modifier = modifier
            .focusRequester(focusRequester)
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    if (backgroundColor == Color.Transparent) 0.dp else 8.dp
                )
            )
            .background(backgroundColor)
            .padding(contentPadding),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle?.copy(
            textAlign = textAlign
        ) ?: BeeTheme.typography.body1.copy(
            textAlign = textAlign
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = contentAlignment) {
                // Tests the value passed in rather than any internal field state, so the
                // placeholder goes away only once the caller has stored a non-empty value.
                if (value.isEmpty()) {
                    Text(
                        text = placeholder,
                        style = placeholderStyle?.copy(
                            textAlign = textAlign
                        ) ?: BeeTheme.typography.lightBody.copy(textAlign = textAlign)
                    )
                }
                // Called after the placeholder inside the same Box, so the typed text and the
                // cursor are drawn on top of the placeholder.
                innerTextField()
            }
        }
    )

    // Runs when the field enters composition and again only when isFocus changes, so focus is
    // not requested again on each recomposition.
    LaunchedEffect(isFocus) { if (isFocus) focusRequester.requestFocus() }
}

/**
 * Behaves like the String overload, but its value is a TextFieldValue, which carries selection and
 * composition range along with the text.
 */
@Composable
fun CommonTextFiled(
    value: TextFieldValue,
    onValueChange: (value: TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    contentPadding: PaddingValues = PaddingValues(12.dp, 12.dp),
    placeholder: String,
    placeholderStyle: TextStyle? = null,
    textAlign: TextAlign = TextAlign.Start,
    backgroundColor: Color = BeeTheme.colors.textFiledBackground,
    contentAlignment: Alignment = Alignment.TopStart,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    cursorColor: Color = colorPrimary,
    isFocus: Boolean = true
) {
    val focusRequester = remember { FocusRequester() }

    // copy replaces only the text with its trimmed form. The selection and composition from the
    // edit are passed on unchanged.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it.copy(text = it.text.maxLengthText(maxLength))) },
        modifier = modifier
            .focusRequester(focusRequester)
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    if (backgroundColor == Color.Transparent) 0.dp else 8.dp
                )
            )
            .background(backgroundColor)
            .padding(contentPadding),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle?.copy(
            textAlign = textAlign
        ) ?: BeeTheme.typography.body1.copy(
            textAlign = textAlign
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = contentAlignment) {
                if (value.text.isEmpty()) {
                    Text(
                        text = placeholder,
                        style = placeholderStyle?.copy(
                            textAlign = textAlign
                        ) ?: BeeTheme.typography.lightBody.copy(textAlign = textAlign)
                    )
                }
                innerTextField()
            }
        }
    )

    // Keyed on isFocus, so it runs on entering composition and again whenever isFocus changes. A
    // change from false to true requests focus again, while false does nothing and never clears
    // existing focus.
    LaunchedEffect(isFocus) { if (isFocus) focusRequester.requestFocus() }
}

/**
 * Keeps the first maxLength UTF-16 chars, so "abcdef" with maxLength 4 becomes "abcd". With the
 * Int.MAX_VALUE default, no string is longer than maxLength, so the text is returned unchanged.
 */
private fun String.maxLengthText(maxLength: Int): String =
    if (this.length > maxLength) this.substring(0, maxLength) else this
