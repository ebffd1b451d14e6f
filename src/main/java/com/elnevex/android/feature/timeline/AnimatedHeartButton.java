/*
 * A checkable heart button that plays a one-shot Lottie animation when checked and shows a static
 * heart image otherwise. A click calls toggle, which notifies the listener first and then either
 * plays the animation or resets through setChecked(false). While the animation runs, its callbacks
 * disable the button, hide the static image, and show the filled heart once the animation passes
 * ten percent.
 */
package com.elnevex.android.feature.timeline;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.elnevex.android.R;

public class AnimatedHeartButton extends FrameLayout implements Checkable, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    private OnCheckedChangeListener checkedChangeListener;
    /**
     * Reset at every animation start, so the filled heart is set at most once per playback.
     */
    private boolean heartIconShown;
    private LottieAnimationView heartAnim;
    private ImageView heartImage;
    private boolean checked = false;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(AnimatedHeartButton button, boolean checked);
    }

    public AnimatedHeartButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedHeartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this FrameLayout, so bindViews can find its children by id.
        LayoutInflater.from(context).inflate(R.layout.animated_heart_layout, this, true);
        bindViews();
    }

    private void bindViews() {
        this.heartAnim = (LottieAnimationView) findViewById(R.id.heartAnim);
        this.heartImage = (ImageView) findViewById(R.id.heartImage);
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AnimatedHeartButton.this.onHeartClicked(view);
            }
        });
        // Looping is off so playback ends and onAnimationEnd re-enables the button.
        this.heartAnim.loop(false);
        this.heartAnim.setAnimation("animations/heart_animation_white.json");
        // This view listens to its own animation: the start, end and cancel callbacks switch
        // enabled state, and the update callback shows the heart.
        this.heartAnim.addAnimatorListener(this);
        this.heartAnim.addAnimatorUpdateListener(this);
    }

    /**
     * Setting the state directly, e.g. from a list binding, never starts the animation;
     * setChecked(true) simply shows the filled heart image.
     */
    @Override // android.widget.Checkable
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Only unchecking stops a running animation. Since checked is false inside this branch,
        // progress always resets to 0, back to the unfilled frame.
        if (!checked && this.heartAnim.isAnimating()) {
            this.heartAnim.cancelAnimation();
            this.heartAnim.setProgress(checked ? 1.0f : 0.0f);
        }
        this.heartImage.setBackgroundResource(checked ? R.drawable.ic_heart_on : R.drawable.ic_heart_border);
    }

    @Override // android.widget.Checkable
    public boolean isChecked() {
        return this.checked;
    }

    /**
     * The listener hears the new state before any visual change. Checking hands the image to the
     * animation callbacks, while unchecking goes through setChecked(false) to cancel and show the
     * border heart.
     */
    @Override // android.widget.Checkable
    public void toggle() {
        boolean z = !this.checked;
        this.checked = z;
        OnCheckedChangeListener onCheckedChangeListener = this.checkedChangeListener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, z);
        }
        if (this.checked) {
            this.heartAnim.playAnimation();
        } else {
            setChecked(false);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    private void onHeartClicked(View view) {
        toggle();
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // Example: at fraction 0.05 nothing changes; the first update above 0.1, say 0.12, shows
        // the filled heart and sets the flag, so later updates skip it.
        if (animation.getAnimatedFraction() > 0.1d && !this.heartIconShown) {
            this.heartImage.setBackgroundResource(R.drawable.ic_heart_on);
            this.heartIconShown = true;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        // Clicks are blocked during playback, and the static image is cleared so only the
        // animation is visible until the ten percent point.
        this.heartIconShown = false;
        setEnabled(false);
        this.heartImage.setBackgroundResource(0);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        setEnabled(true);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        setEnabled(true);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
    }
}
