// Stand-in for Material's text field box: a row holding its child field and an end-icon button.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private final ImageButton endIcon;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        endIcon = new ImageButton(context);
        endIcon.setImageResource(android.R.drawable.arrow_down_float);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Always shown here; Material's shows only once an end icon mode is set.
        addView(endIcon);
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIcon.setOnClickListener(listener);
    }
}
