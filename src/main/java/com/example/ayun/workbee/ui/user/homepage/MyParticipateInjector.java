/*
 * Declares the single method that injects members into a MyParticipateActivity.
 */
package com.example.ayun.workbee.ui.user.homepage;

public interface MyParticipateInjector {
    void injectMyParticipate(MyParticipateActivity myParticipateActivity);
}
