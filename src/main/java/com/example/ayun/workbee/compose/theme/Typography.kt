package com.example.ayun.workbee.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the light theme: headings and titles in near-black, "dark" styles in grey3 and
 * "light" styles in lightGrey.
 */
val typographyLight = ReplacementTypography(
    h2 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, color = black8),
    h4 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = black8),
    h5 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = black8),
    h6 = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, color = black8),
    title = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, color = black8),
    buttonText = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, color = black8),
    normalText = TextStyle(fontSize = 14.sp, color = black8),
    body1 = TextStyle(fontSize = 14.sp, color = black8),
    darkBody = TextStyle(fontSize = 14.sp, color = grey3),
    lightBody = TextStyle(fontSize = 14.sp, color = lightGrey),
    caption = TextStyle(fontSize = 12.sp, color = black8),
    darkCaption = TextStyle(fontSize = 12.sp, color = grey3),
    lightCaption = TextStyle(fontSize = 12.sp, color = lightGrey),
)
