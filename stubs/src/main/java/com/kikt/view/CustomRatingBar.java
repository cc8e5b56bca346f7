// Stand-in for the kikt CustomRatingBar (no registry serves it): a five-star bar that hands on to
// android.widget.RatingBar and reports the user's pick, in half stars, to its
// OnStarChangeListener.
package com.kikt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class CustomRatingBar extends RatingBar {

    public interface OnStarChangeListener {
        void onStarChange(CustomRatingBar ratingBar, float rating);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(0.5f);
    }

    public void setOnStarChangeListener(final OnStarChangeListener listener) {
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onStarChange(CustomRatingBar.this, rating);
            }
        });
    }
}
