/*
 * Wraps Landscapist's GlideImage so callers pass a model and an optional drawable id, which serves
 * as the loading, error and preview image.
 */
package com.example.ayun.workbee.compose.composable

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.tooling.preview.Preview
import com.example.ayun.workbee.R
import com.skydoves.landscapist.glide.GlideImage

/**
 * Loads [image] with Glide, showing [placeHolder] while loading, on error and in previews.
 */
@Composable
fun NetworkImage(
    modifier: Modifier = Modifier,
    image: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes placeHolder: Int? = R.drawable.ic_no_image
) {
    // Zero is treated like null because zero is never a valid resource id, so neither case loads a
    // bitmap.
    val placeholder =
        if (placeHolder != null && placeHolder != 0) ImageBitmap.imageResource(placeHolder) else null
    // The error state uses the same drawable, so failed loads look like pending ones.
    val error = if (placeHolder != null && placeHolder != 0) ImageBitmap.imageResource(
        placeHolder
    ) else null
    // previewPlaceholder needs a non-null id, so null falls back to ic_no_image.
    GlideImage(
        imageModel = image,
        modifier = modifier,
        contentScale = contentScale,
        placeHolder = placeholder,
        error = error,
        previewPlaceholder = placeHolder ?: R.drawable.ic_no_image
    )
}

@Preview
@Composable
fun NetworkImagePreview() {
    NetworkImage(image = null)
}
