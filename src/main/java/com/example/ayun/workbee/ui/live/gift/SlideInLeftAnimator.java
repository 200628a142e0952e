/*
 * Item animator for a RecyclerView. Removed items fade out where they stand. preAnimateAddImpl
 * places each added item one root-view width to the left, and animateAddImpl slides it back to
 * zero offset with the shared interpolator.
 */
package com.example.ayun.workbee.ui.live.gift;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ayun.workbee.widget.recycleranimator.BaseItemAnimator;

public class SlideInLeftAnimator extends BaseItemAnimator {

    @Override
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        // Only alpha changes, so the removed row keeps its position while it fades.
        ViewCompat.animate(holder.itemView)
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }

    // Start added items one root width to the left, off screen.
    @Override
    public void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // Example: with a root view 1080 pixels wide, translationX becomes -1080, one full width
        // to the left of its place.
        ViewCompat.setTranslationX(view, -view.getRootView().getWidth());
    }

    @Override
    public void animateAddImpl(final RecyclerView.ViewHolder holder) {
        // Animating to 0 undoes the offset set in preAnimateAddImpl.
        ViewCompat.animate(holder.itemView)
                .translationX(0)
                .setDuration(getAddDuration())
                .setInterpolator(interpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }
}
