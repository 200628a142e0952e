/*
 * Declares the fixed color palette as top-level Color constants. JvmName pins the generated Java
 * class to ColorKt, so Java callers reach each color as a static member of that class.
 */
@file:JvmName("ColorKt")

package com.example.ayun.workbee.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Each Long literal is read as 0xAARRGGBB, with the top byte as alpha, so a leading 0xff means
 * fully opaque.
 */
val white = Color(0xffffffff)
val white1 = Color(0xfff7f7f7)
val white2 = Color(0xffededed)
val white3 = Color(0xffe5e5e5)
val white4 = Color(0xffd5d5d5)
val white5 = Color(0xffcccccc)

val black = Color(0xff000000)
val black1 = Color(0xff1e1e1e)
val black2 = Color(0xff111111)
val black3 = Color(0xff191919)
val black4 = Color(0xff252525)
val black5 = Color(0xff2c2c2c)
val black6 = Color(0xff07130a )
val black7 = Color(0xff292929)
val black8 = Color(0xff222222)

val grey1 = Color(0xff888888)
val grey2 = Color(0xffCCC7BF)
val grey3 = Color(0xff666666)
val grey4 = Color(0xffB2B2B2)
val grey5 = Color(0xffE6E6E6)
val grey6 = Color(0xffF5F5F5)
val grey7 = Color(0xffF8F8F8)

val lightGrey = Color( 0xff999999 )
val green1 = Color( 0xffb0eb6e )
val green2 = Color( 0xff6db476 )
val green3 = Color( 0xff67bf63 )
val red1 = Color( 0xffDF5554 )
val red2 = Color( 0xffdd302e )
val red3 = Color( 0xffF77B7A )
val red4 = Color(0xffD42220)
val red5 = Color(0xffc51614)
val red6 = Color(0xfff74d4b)
val red7 = Color(0xffdc514e)
val red8 = Color(0xffcbc7bf)

val orange = Color( 0xfff47347 )
val backgroundGrey = Color( 0xfff4f5f9 )
val colorPrimary = Color( 0xfffdd000 )
val yellow2 = Color( 0xffFAF8F1 )
val blue = Color( 0xff43a0f4 )
val locationBlue = Color(0xffECF3FF)

val workTypeBg = Color(0xffFFF1F1)

/**
 * These colors are translucent: 0x80 is 128 of 255, about 50% opacity, and 0xcc is 204 of 255,
 * 80%. They blend with whatever is drawn beneath them, and each name repeats the full ARGB value.
 */
val color_80222222 = Color(0x80222222)
val color_80ffffff = Color(0x80ffffff)
val color_cc222222 = Color(0xcc222222)


/**
 * Here the name gives only the RGB part, since alpha is always 0xff.
 */
val color_3b4b7c = Color(0xff3b4b7c)
val color_ff8383 = Color(0xffff8383)
val color_62abe5 = Color(0xff62abe5)
val color_ff7b5d = Color(0xffff7b5d)
