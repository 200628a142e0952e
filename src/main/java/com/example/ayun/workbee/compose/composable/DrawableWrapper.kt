/*
 * Lays out a composable slot with optional images on its top, start, bottom and end, similar to
 * compound drawables on a text view, inside one ConstraintLayout. The content box is anchored to
 * whichever images are present and to the parent edges elsewhere. Each image is pinned to its
 * parent edge, centred on the content's cross axis, and padded toward the content by
 * drawablePadding.
 */
package com.example.ayun.workbee.compose.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.ayun.workbee.R

@Composable
fun DrawableWrapper(
    modifier: Modifier = Modifier,
    @DrawableRes drawableTop: Int? = null,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableBottom: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    drawablePadding: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    ConstraintLayout(modifier) {
        // All five references are created even when some drawables are null; an absent side's
        // reference is never constrained, because the content box only links to it when that
        // drawable is set.
        val (startRef, topRef, bottomRef, endRef, contentRef) = createRefs()

        Box(
            modifier = Modifier.constrainAs(contentRef) {
                // Each edge follows the same choice: with drawableTop set, the content starts
                // below the top image's bottom edge (which includes its padding), otherwise at the
                // parent's top.
                top.linkTo(if (drawableTop != null) topRef.bottom ?: parent.top else parent.top)
                bottom.linkTo(if (drawableBottom != null) bottomRef.top ?: parent.bottom else parent.bottom)
                start.linkTo(if (drawableStart != null) startRef.end ?: parent.start else parent.start)
                end.linkTo(if (drawableEnd != null) endRef.start ?: parent.end else parent.end)
            }
        ) {
            content()
        }

        if (drawableTop != null) {
            // The padding comes after constrainAs, so it sits inside the image's laid-out bounds;
            // with 8.dp, the content begins 8dp below the drawn picture.
            Image(painter = painterResource(id = drawableTop),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(topRef) {
                        top.linkTo(parent.top)
                        // Linking both start and end to the content's edges centres the image
                        // horizontally over the content rather than stretching it.
                        start.linkTo(contentRef.start)
                        end.linkTo(contentRef.end)
                    }
                    .padding(bottom = drawablePadding)
            )
        }

        if (drawableStart != null) {
            Image(painter = painterResource(id = drawableStart),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(startRef) {
                        // Top and bottom are both tied to the content, which centres the start
                        // image vertically against it.
                        top.linkTo(contentRef.top)
                        bottom.linkTo(contentRef.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(end = drawablePadding)
            )
        }

        if (drawableBottom != null) {
            Image(painter = painterResource(id = drawableBottom),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(bottomRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(contentRef.start)
                        end.linkTo(contentRef.end)
                    }
                    .padding(top = drawablePadding)
            )
        }

        if (drawableEnd != null) {
            Image(painter = painterResource(id = drawableEnd),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(endRef) {
                        top.linkTo(contentRef.top)
                        bottom.linkTo(contentRef.bottom)
                        end.linkTo(parent.end)
                    }
                    .padding(start = drawablePadding)
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
private fun DrawableWrapperPreview() {
    // The trailing lambda is empty, so this preview shows only the start image and its 8dp end
    // padding.
    DrawableWrapper(drawableStart = R.drawable.ic_suitcases_128,
        drawablePadding = 8.dp) {

    }
}
