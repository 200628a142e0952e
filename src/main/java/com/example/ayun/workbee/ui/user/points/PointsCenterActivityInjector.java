package com.example.ayun.workbee.ui.user.points;

/**
 * Hilt_PointsCenterActivity.inject casts its component to this type before calling the method.
 */
public interface PointsCenterActivityInjector {
    void injectPointsCenterActivity(PointsCenterActivity pointsCenterActivity);
}
