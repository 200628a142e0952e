/*
 * Hilt entry-point activity whose screen is a single constant Compose lambda, set once in onCreate
 * after super.onCreate.
 */
package com.example.ayun.workbee.ui.user.points

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * 积分中心: the root graph's nav host, opened at PointsCenterRoute.
 */
@AndroidEntryPoint
class PointsCenterActivity : Hilt_PointsCenterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ComposableSingletonsPointsCenterActivityKt.lambda2)
    }
}
