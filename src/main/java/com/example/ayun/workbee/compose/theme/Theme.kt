/*
 * Picks the light or dark BeeColors palette, animates each color toward it over 600 ms, and shares
 * the animated set through LocalWeColors. It also passes the primary color and the shared shapes
 * into MaterialTheme. When the theme argument changes, recomposition retargets each animation, so
 * colors fade rather than jump.
 */
package com.example.ayun.workbee.compose.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color

internal val LightColorPalette = BeeColors(
    primaryColor = colorPrimary,
    background = white,
    lightBackground = white1,
    listItem = white,
    divider = grey6,
    textFiledBackground = grey7,
    linkTextColor = color_3b4b7c,
)

private val DarkColorPalette = BeeColors(
    primaryColor = colorPrimary,
    background = black2,
    lightBackground = black3,
    listItem = black3,
    divider = grey6,
    textFiledBackground = grey7,
    linkTextColor = color_3b4b7c,
)

/**
 * Defaults to the light palette, so reading LocalWeColors outside any BeeTheme still yields light
 * colors instead of failing.
 */
internal val LocalWeColors = compositionLocalOf { LightColorPalette }

/**
 * 主题
 */
@Composable
fun BeeTheme(
    theme: BeeTheme.Theme = BeeTheme.Theme.Light,
    content: @Composable () -> Unit
) {
    val colors = when (theme) {
        BeeTheme.Theme.Light -> LightColorPalette
        BeeTheme.Theme.Dark -> DarkColorPalette
    }
    // On first composition each animation starts at its target, so only later theme switches
    // actually animate.
    val primaryColor by animateColorAsState(colors.primaryColor, tween(600))
    val background by animateColorAsState(colors.background, tween(600))
    val lightBackground by animateColorAsState(colors.lightBackground, tween(600))
    val textFiledBackground by animateColorAsState(colors.textFiledBackground, tween(600))
    val listItem by animateColorAsState(colors.listItem, tween(600))
    val divider by animateColorAsState(colors.divider, tween(600))
    val linkTextColor by animateColorAsState(colors.linkTextColor, tween(600))

    // Rebuilt on each recomposition from the animated values, so during a switch consumers see the
    // in-between colors.
    val c = BeeColors(
        primaryColor = primaryColor,
        background = background,
        lightBackground = lightBackground,
        listItem = listItem,
        divider = divider,
        textFiledBackground = textFiledBackground,
        linkTextColor = linkTextColor
    )

    CompositionLocalProvider(LocalWeColors provides c) {
        // Copies the surrounding Material colors and overrides only the listed slots; background
        // and surface stay white whichever palette is chosen.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                primary = primaryColor,
                secondary = primaryColor,
                secondaryVariant = primaryColor,
                background = Color.White,
                surface = Color.White,
                onPrimary = primaryColor,
                onSecondary = primaryColor
            ),
            shapes = shapes,
            content = content
        )
    }
}
