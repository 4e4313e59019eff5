/*
 * Loads an image from a string model with Coil and draws it through an AsyncImagePainter placed in
 * the modifier chain, not through a child composable. ExpertAsyncImage builds a request with a 100
 * ms crossfade and a placeholder and error state mapper, then passes it to LayoutAsyncImage.
 * LayoutAsyncImage chooses a size resolver, rejects model types that need a different composable
 * and keeps one painter for the composition. It writes that painter's mutable fields again on
 * every recomposition. The suppression at the top gives access to library members that are not
 * public, such as those fields and onRemembered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.alvatra.compose.views.widgets

import android.graphics.drawable.Drawable
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints

import coil.Coil
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.size.SizeResolver
import coil.transition.CrossfadeTransition
import coil.transition.TransitionTarget

import com.alvatra.views.composeimpl.widgets.ConstraintsSizeResolver
import com.alvatra.views.composeimpl.widgets.ContentPainterModifier
import com.zaldelin.R

import kotlin.math.roundToInt

import unnamed.AsyncImageStateMapper

private val zeroConstraints = Constraints.fixed(0, 0)
/**
 * Transition target with no drawable whose view getter throws, so it works only where the view is
 * never read; it is exposed as a plain Java field.
 */
@JvmField
val fakeTransitionTarget = object : TransitionTarget{
    // A painter draws the image itself, so nothing is ever shown in a view.
    override val view: View
        get() = throw UnsupportedOperationException()
    override val drawable: Drawable?
        get() = null
}

@Composable
fun ExpertAsyncImage(data: String?, modifier: Modifier){
    val context = LocalContext.current
    // The loader is Coil's singleton for the context, so every image shown here shares its caches
    // and configuration.
    val imageLoader = Coil.imageLoader(LocalContext.current)

    val builder = ImageRequest.Builder(context)
    builder.data(data)
    builder.transitionFactory(CrossfadeTransition.Factory(100))
    val request = builder.build()

    val placeHolder = painterResource(id = R.drawable.ic_image_place_holder)
    val errorImage=painterResource(id = R.drawable.ic_image_place_holder_error)
    val transform = if (placeHolder == null && errorImage == null && errorImage == null) {
        AsyncImagePainter.DefaultTransform
    } else {
        // The mapper gets the placeholder painter, the error painter twice and 0. The cast only
        // checks that it is a one-argument function, so the state types are not checked at
        // runtime.
        AsyncImageStateMapper(
            placeHolder,
            errorImage,
            errorImage,
            0
        ) as (AsyncImagePainter.State) -> AsyncImagePainter.State
    }

    // Because contentScale is Crop and not None, LayoutAsyncImage sizes the request from the
    // layout constraints instead of the image's original size.
    LayoutAsyncImage(
        request = request,
        imageLoader = imageLoader,
        transform = transform,
        onState =null ,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
        fallbackContentScale = ContentScale.None,
    )
}

/**
 * Returns its argument unchanged; nothing is remembered, so each recomposition passes on the
 * request it was given.
 */
@Composable
private fun rememberRequest(request: ImageRequest): ImageRequest {
    return request
}

private fun roundSize(packedSize: Long): Long {
    val width = Float.fromBits((packedSize shr 32).toInt()).roundToInt()
    val height = Float.fromBits((packedSize and 0xffffffffL).toInt()).roundToInt()
    return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}

/**
 * The Nothing return type lets the model-type checks below end in this call without producing a
 * value.
 */
private fun throwInvalidType(typeName: String): Nothing {
    throw IllegalArgumentException(
        "Unsupported type: $typeName. If you wish to display this " +
                "$typeName, use androidx.compose.foundation.Image.")
}

@Composable
private fun LayoutAsyncImage(
    request: ImageRequest,
    imageLoader: ImageLoader,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    fallbackContentScale: ContentScale,
){
    rememberRequest(request)

    // A request without its own size resolver is sized by the original size or by the layout constraints.
    val sizeResolver = request.defined.sizeResolver
    val updatedRequest = rememberRequest(
        request = if (sizeResolver == null) {
            // With ContentScale.None the original size is used. Otherwise the resolver follows
            // layout constraints and is remembered, so the same instance stays in the modifier
            // chain across recompositions.
            val resolver: SizeResolver = if (contentScale == ContentScale.None) {
                SizeResolver(coil.size.Size.ORIGINAL)
            } else {
                remember { ConstraintsSizeResolver() }
            }
            val builder: ImageRequest.Builder = request.newBuilder()
            // newBuilder copies the request, so the caller's request keeps its undefined size
            // resolver.
            builder.size(resolver)

            builder.build()
        } else {
            request
        },
    )

    // Check that the model is valid before rendering the content.
    when (updatedRequest.data) {
        is ImageRequest.Builder -> throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
        is ImageBitmap -> throwInvalidType("ImageBitmap")
        is ImageVector -> throwInvalidType("ImageVector")
        is Painter -> throwInvalidType("Painter")
    }

    // A custom target is not supported; the painter is remembered for the composition.
    require(updatedRequest.target == null) { "request.target must be null." }
    // Created once with the first request and loader; later values reach it only through the
    // assignments below, so those must run on every recomposition.
    val painter = remember { AsyncImagePainter(updatedRequest, imageLoader) }

    // Update the mutable fields on the painter.
    painter.transform = transform
    painter.onState = onState
    painter.contentScale = contentScale
    // True inside IDE previews, where the painter can show a placeholder instead of loading.
    painter.isPreview = LocalInspectionMode.current
    painter.imageLoader = imageLoader
    painter.request = updatedRequest
    // Called after every field is set, so the painter works from the current request, loader and
    // transform.
    painter.onRemembered()

    // The constraints resolver chosen above is itself a Modifier and joins the chain; the
    // original-size resolver adds nothing. clipToBounds keeps Crop's overflow inside the measured
    // bounds.
    val resolvedSizeResolver = updatedRequest.sizeResolver
    val modifier = modifier
        .then(if (resolvedSizeResolver is ConstraintsSizeResolver) resolvedSizeResolver else Modifier)
        .clipToBounds()
        .then(
            ContentPainterModifier(
                painter,
                alignment,
                fallbackContentScale,
                contentScale,
                DefaultAlpha,
                null,
            )
        )

    // Has no children; its size comes from the modifier chain and the shared measure policy, which
    // takes the minimum constraints.
    Layout(
        modifier = modifier,
        measurePolicy = remember { AsyncImageMeasurePolicy.instance },
    )
}
