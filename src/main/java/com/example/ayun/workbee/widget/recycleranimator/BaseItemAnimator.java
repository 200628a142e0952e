/*
 * Collects RecyclerView's remove, add and move requests in pending lists, then
 * runPendingAnimations starts them all: each started holder moves to a running list, and its end
 * listener takes it off and reports it finished. isRunning is true while any of the six lists
 * holds a holder, and the whole pass is reported finished once all are empty. endAnimation and
 * endAnimations jump holders to their end state by resetting the view and dispatching the finish.
 */
package com.example.ayun.workbee.widget.recycleranimator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose add and remove animations come from the subclass: preAnimateAddImpl puts
 * an added row in its start state, animateAddImpl and animateRemoveImpl run the animations with
 * DefaultAddVpaListener / DefaultRemoveVpaListener, which report the end to the RecyclerView.
 * Moves slide the row to its new place; changes are shown without animation.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    protected Interpolator interpolator = new DecelerateInterpolator();

    /**
     * Pending lists hold holders queued by the animate calls and not yet started;
     * runPendingAnimations empties them into the three running lists below, which each end
     * listener trims.
     */
    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();

    /** Adds of one pass wait for its removals to finish. */
    private long addDelay = 0;

    /**
     * Must start an animation on holder.itemView with a DefaultRemoveVpaListener: only that
     * listener takes the holder off removeAnimations, so without it isRunning stays true and the
     * pass never reports finished.
     */
    protected abstract void animateRemoveImpl(final RecyclerView.ViewHolder holder);

    /**
     * Called from animateAdd, before runPendingAnimations, so an added row already sits in its
     * start state, such as alpha 0, until its animation begins.
     */
    protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
    }

    /**
     * Like animateRemoveImpl, but with a DefaultAddVpaListener to take the holder off
     * addAnimations.
     */
    protected abstract void animateAddImpl(final RecyclerView.ViewHolder holder);

    protected long getRemoveDelay(final RecyclerView.ViewHolder holder) {
        return 0;
    }

    /**
     * addDelay is set per pass in runPendingAnimations: with a remove duration of 120 ms and any
     * removal queued this returns 120, otherwise 0, so a subclass using it as a start delay makes
     * adds wait for removals.
     */
    protected long getAddDelay(final RecyclerView.ViewHolder holder) {
        return addDelay;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        // Finishes any earlier animation of the same holder before queuing it again.
        endAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        preAnimateAddImpl(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(final RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        final View view = holder.itemView;
        // A view still mid-slide counts from where it is drawn: fromY 100 with translationY -30
        // starts the new slide at 70.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // Returning false after dispatching the finish tells RecyclerView not to wait on this
        // holder.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view is already laid out at its new place; this offset draws it back at the old one,
        // and runPendingAnimations animates the offset to 0. Moving from y 0 to y 100 gives
        // translationY -100.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(holder);
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // The same holder changing place is a move; otherwise both holders are reset and reported
        // finished at once, the old with true and the new with false, and false means nothing
        // waits for runPendingAnimations.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
        }
        endAnimation(oldHolder);
        clear(oldHolder.itemView);
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null) {
            endAnimation(newHolder);
            clear(newHolder.itemView);
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        if (pendingRemovals.isEmpty() && pendingAdditions.isEmpty() && pendingMoves.isEmpty()) {
            return;
        }
        // Read before pendingRemovals is cleared below, and only when something is pending, so a
        // pass without work keeps the last addDelay.
        addDelay = pendingRemovals.isEmpty() ? 0 : getRemoveDuration();
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            removeAnimations.add(holder);
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();
        for (final RecyclerView.ViewHolder holder : pendingMoves) {
            moveAnimations.add(holder);
            // Moves start with no delay, together with the removals.
            ViewCompat.animate(holder.itemView)
                    .translationX(0)
                    .translationY(0)
                    .setDuration(getMoveDuration())
                    .setStartDelay(0)
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(@NonNull View view) {
                            dispatchMoveStarting(holder);
                        }

                        @Override
                        public void onAnimationEnd(@NonNull View view) {
                            // Drops the listener so a later animation on the same view does not
                            // call back this holder.
                            ViewCompat.animate(view).setListener(null);
                            clear(view);
                            // remove returns false if the holder was already taken off, so the
                            // finish is dispatched once.
                            if (moveAnimations.remove(holder)) {
                                dispatchMoveFinished(holder);
                                dispatchFinishedWhenDone();
                            }
                        }

                        @Override
                        public void onAnimationCancel(@NonNull View view) {
                            clear(view);
                        }
                    })
                    .start();
        }
        pendingMoves.clear();
        for (RecyclerView.ViewHolder holder : pendingAdditions) {
            addAnimations.add(holder);
            animateAddImpl(holder);
        }
        pendingAdditions.clear();
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // Cancelling a started animation lets its end listener report it; pending holders never
        // started, so their finish is reported below.
        ViewCompat.animate(view).cancel();
        if (pendingRemovals.remove(holder)) {
            clear(view);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            clear(view);
            dispatchAddFinished(holder);
        }
        if (pendingMoves.remove(holder)) {
            clear(view);
            dispatchMoveFinished(holder);
        }
        // Reports the whole pass finished if this was the last holder.
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        // Walks backwards because endAnimation removes the holder from the list being walked.
        for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
            endAnimation(pendingRemovals.get(i));
        }
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            endAnimation(pendingAdditions.get(i));
        }
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            endAnimation(pendingMoves.get(i));
        }
        cancelAll(removeAnimations);
        cancelAll(addAnimations);
        cancelAll(moveAnimations);
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty() || !pendingMoves.isEmpty()
                || !removeAnimations.isEmpty() || !addAnimations.isEmpty() || !moveAnimations.isEmpty();
    }

    /** Cancelling runs each animation's end listener, which takes it off the list. */
    private static void cancelAll(List<RecyclerView.ViewHolder> running) {
        for (int i = running.size() - 1; i >= 0; i--) {
            ViewCompat.animate(running.get(i).itemView).cancel();
        }
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /** Puts a view back in its resting state. */
    private static void clear(View view) {
        // Resets every property an animation here may have changed, so the view is left plain for
        // its next use.
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
    }

    /**
     * For animateAddImpl to pass to setListener; the remove listener below does the same for
     * removals.
     */
    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {

        private final RecyclerView.ViewHolder holder;

        public DefaultAddVpaListener(final RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(@NonNull View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationEnd(@NonNull View view) {
            ViewCompat.animate(view).setListener(null);
            clear(view);
            // Only the first end for this holder reports it finished.
            if (addAnimations.remove(holder)) {
                dispatchAddFinished(holder);
                dispatchFinishedWhenDone();
            }
        }

        @Override
        public void onAnimationCancel(@NonNull View view) {
            clear(view);
        }
    }

    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {

        private final RecyclerView.ViewHolder holder;

        public DefaultRemoveVpaListener(final RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(@NonNull View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationEnd(@NonNull View view) {
            ViewCompat.animate(view).setListener(null);
            clear(view);
            if (removeAnimations.remove(holder)) {
                dispatchRemoveFinished(holder);
                dispatchFinishedWhenDone();
            }
        }

        @Override
        public void onAnimationCancel(@NonNull View view) {
            clear(view);
        }
    }
}
