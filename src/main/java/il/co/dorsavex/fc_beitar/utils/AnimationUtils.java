/*
 * Animates one view's height open and shut and tracks whether it is open. Separately, static
 * methods show or hide all children of a container through a LayoutTransition. An instance holds
 * the view, a stored full height, the open flag and a duration factor. The constructors wait for a
 * measured size, after which expand, collapse, open and close move the view between that stored
 * height and gone. The static group methods keep no state and choose between a plain visibility
 * change and a staggered child animation.
 */
package il.co.dorsavex.fc_beitar.utils;

import android.animation.LayoutTransition;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AnimationUtils {
    private View view;
    /**
     * Full pixel height used as the expand target and the collapse start; only setHeight writes
     * it.
     */
    private int height;
    private boolean isOpen= true;
    /**
     * Milliseconds of animation per dp of height; both constructors set it to 1.
     */
    private int durationFactor;

    /**
     * Stores the view's measured height as the animation height and closes the view.
     * If the view has not been measured yet, this waits for the next layout pass.
     */
    public AnimationUtils(View view) {
        this.view = view;
        // A nonzero measured height means layout has already happened, so the height is taken at
        // once, and setHeight also hides the view.
        if (view.getMeasuredHeight()!=0) {
            setHeight(view.getMeasuredHeight());
        }
        else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layout passes that still report zero height are ignored and keep the
                    // listener registered. The first real height is stored, the listener removes
                    // itself so this runs once, and the layout height is zeroed.
                    if (view.getMeasuredHeight() != 0){
                    setHeight(view.getMeasuredHeight());
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    view.getLayoutParams().height =0;
                }

            }

        });

}
        durationFactor=1;
}

    /**
     * If isOpen is false, the view is hidden once it has been laid out.
     */
    public AnimationUtils(final View view, boolean isOpen){
        this.view= view;
        this.isOpen = isOpen;
        // This part of the code will leave the view's height unchanged until it's measured
        if (view.getMeasuredHeight() == 0){
            ViewTreeObserver vto = view.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Only a measured height above 100 pixels removes the listener; smaller
                    // heights keep it waiting for a later layout pass.
                    if (view.getMeasuredHeight() > 100) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (!isOpen) {
                            view.getLayoutParams().height = 0;
                            view.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
        durationFactor =1;

    }

    /**
     * This method will open the view that has been closed
     */
    public void expand(){
        if (!isOpen){
            // The flag flips before the animation starts, so a second call while it runs does
            // nothing.
            isOpen = !isOpen;
            final int targetHeight = height;

            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The view is made visible at 1 pixel tall before the animation grows it.
            view.getLayoutParams().height = 1;
            view.setVisibility(View.VISIBLE);
            Animation animation = new Animation()
            {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    view.setVisibility(View.VISIBLE);
                    // Height grows linearly with interpolated time: for a 300 px target, time 0.5
                    // gives 150 px. requestLayout makes each frame's height take effect.
                    view.getLayoutParams().height = (int) (targetHeight * interpolatedTime);
                    view.requestLayout();
                    Log.i("check","bounds : " +view.getLayoutParams().height);
                }
                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            // Expansion speed of 1dp/ms from the context of the view.
            int heightDp =(int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density);
            // For example, 300 px at density 2.0 is 150 dp, which with factor 1 gives 150 ms. A
            // height under one dp truncates to a zero duration.
            animation.setDuration(heightDp * durationFactor);
            view.startAnimation(animation);
        }
    }

    /**
     * This method will collapse the view
     */
    public void collapse(){
        if (isOpen) {
            isOpen = !isOpen;
            final int initialHeight = height;

            Animation animation = new Animation()
            {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // On the final frame the view is set gone instead of being shrunk to zero, so
                    // the last computed layout height stays in place.
                    if(interpolatedTime == 1){
                        view.setVisibility(View.GONE);
                    }else{
                        // For a 200 px start, time 0.25 leaves 200 - 50 = 150 px.
                        view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                        view.requestLayout();
                    }
                    Log.i("check","bounds : " +view.getLayoutParams().height);

                }
                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            int heightDp = (int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density);
            animation.setDuration(heightDp * durationFactor);
            view.startAnimation(animation);
        }
    }

    /**
     * close function to close the view immediately
     */
    public void close(){
        // Hides the view without animation and leaves its layout height unchanged.
        isOpen=false;
        view.setVisibility(View.GONE);
    }

    /**
     * open function to open the view immediately
     */
    public void open(){
        isOpen=true;
        // The stored height is written back because collapse can leave a smaller layout height
        // behind.
        view.getLayoutParams().height =height;
        view.requestLayout();

        view.setVisibility(View.VISIBLE);
    }

    /**
     * With animate false, only the container's own visibility changes. A null container is
     * skipped.
     */
    public static void setGroupVisibility(boolean visible, boolean animate, ViewGroup container, int duration, int staggerTime) {
        if (visible) {
            setGroupContainerVisibility(View.VISIBLE, animate, container, duration, staggerTime);
        } else {
            setGroupContainerVisibility(View.GONE, animate, container, duration, staggerTime);
        }
    }

    private static void setGroupContainerVisibility(int visibility, boolean animate, ViewGroup container, int duration, int staggerTime) {
        if (container != null) {
            if (animate) {
                performTransition(container, visibility, duration, staggerTime);
            } else {
                container.setVisibility(visibility);
            }
        }
    }
    private static void performTransition(ViewGroup container, int visibility, int duration, int staggerTime) {
        // A new LayoutTransition is installed on each call, replacing any earlier one on the
        // container.
        LayoutTransition transition = new LayoutTransition();
        container.setLayoutTransition(transition);
        if (visibility == View.VISIBLE) {
            // hide the children without animation before they are shown again with the transition
            setChildrenVisibility(container, transition, false, View.GONE, duration, staggerTime);
        } else {
            // Hiding makes the children invisible, last child first and animated, and leaves the
            // container's own visibility unchanged.
            setChildrenVisibility(container, transition, true, View.INVISIBLE, duration, staggerTime);
        }
        if (visibility == View.VISIBLE) {
            container.setVisibility(visibility);
            setChildrenVisibility(container, transition, true, View.VISIBLE, duration, staggerTime);
        }
    }
    public void setHeight(int height) {
        this.height = height;
        // Storing a height also closes the view at once, so the first constructor, and any later
        // call, leaves the view gone and marked closed.
        close();
    }

    private static  void setChildrenVisibility(ViewGroup containerView, LayoutTransition transition, boolean animate, int visibility, int duration, int staggerTime) {
        if (containerView == null) {
            return;
        }
        if (visibility == View.VISIBLE) {
            for (int i = 0; i < containerView.getChildCount(); i++) {
                View child = containerView.getChildAt(i);
                if (animate) {
                    child.setScaleX(0);
                    child.setScaleY(0);
                    // Each child is scaled to zero and then scales back up over twice the given
                    // duration.
                    child.animate().scaleX(1).scaleY(1).setDuration(2 * duration);
                    transition.setStagger(LayoutTransition.CHANGE_APPEARING, staggerTime);
                    transition.setStagger(LayoutTransition.CHANGE_DISAPPEARING, staggerTime);
                    // The transition holds a single duration, so each iteration overwrites it and
                    // the last child decides. With 3 children and duration 100, it ends at
                    // (2*2+1)*100 = 500 ms.
                    transition.setDuration((2 * i + 1) * duration);
                }
                child.setVisibility(visibility);
            }
        } else {
            for (int i = containerView.getChildCount() - 1; i >= 0; i--) {
                View child = containerView.getChildAt(i);
                if (animate) {
                    transition.setStagger(LayoutTransition.CHANGE_APPEARING, staggerTime);
                    transition.setStagger(LayoutTransition.CHANGE_DISAPPEARING, staggerTime);
                    // Counting from the last child, this gives 100, 300 and 500 ms for 3 children,
                    // so the value left set is again 500 ms.
                    transition.setDuration((2 * (containerView.getChildCount() - i - 1) + 1) * duration);
                }
                child.setVisibility(visibility);
            }
        }
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Scales the duration of later expand and collapse calls; 2 doubles them, and 0 makes them
     * instant.
     */
    public void setDurationFactor(int durationFactor) {
        this.durationFactor = durationFactor;
    }
}
