// Stand-in for the drawer-behavior library's AdvanceDrawerLayout (no registry serves it): the
// layout's root. setViewScale sets an edge's content scale, which the content shrinks toward while
// that edge's drawer opens; setRadius and setViewElevation take the content's corner radius and
// elevation, which this plain stand-in does not draw.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {

    private int scaleGravity = Gravity.NO_GRAVITY;
    private float scale = 1f;

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawer, float slideOffset) {
                int edge = ((LayoutParams) drawer.getLayoutParams()).gravity;
                if (Gravity.getAbsoluteGravity(edge, getLayoutDirection())
                        == Gravity.getAbsoluteGravity(scaleGravity, getLayoutDirection())) {
                    View content = getChildAt(0);
                    float contentScale = 1f - (1f - scale) * slideOffset;
                    content.setScaleX(contentScale);
                    content.setScaleY(contentScale);
                }
            }
        });
    }

    public void setViewScale(int gravity, float scale) {
        this.scaleGravity = gravity;
        this.scale = scale;
    }

    public void setRadius(int gravity, float radius) {
    }

    public void setViewElevation(int gravity, float elevation) {
    }
}
