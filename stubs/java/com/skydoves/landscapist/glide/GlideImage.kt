// Stand-in for landscapist-glide (com.skydoves.landscapist.glide.GlideImage), written from the app's
// call: loads the image model with Glide and draws it, with the placeholder while it loads and the
// error image when it fails; in a preview (inspection mode) it draws previewPlaceholder.
package com.skydoves.landscapist.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@Composable
fun GlideImage(
    imageModel: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    placeHolder: ImageBitmap? = null,
    error: ImageBitmap? = null,
    @DrawableRes previewPlaceholder: Int = 0
) {
    if (LocalInspectionMode.current && previewPlaceholder != 0) {
        Image(painterResource(previewPlaceholder), null, modifier, contentScale = contentScale)
        return
    }
    val context = LocalContext.current
    var loaded by remember(imageModel) { mutableStateOf<ImageBitmap?>(null) }
    var failed by remember(imageModel) { mutableStateOf(false) }
    DisposableEffect(context, imageModel) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                loaded = resource.asImageBitmap()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                failed = true
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                loaded = null
            }
        }
        val requests = Glide.with(context)
        requests.asBitmap().load(imageModel).into(target)
        onDispose { requests.clear(target) }
    }
    val shown = loaded ?: if (failed) error else placeHolder
    if (shown != null) {
        Image(shown, null, modifier, contentScale = contentScale)
    } else {
        Box(modifier)
    }
}
