package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for NiceImageView (not served here): the app uses it as a plain image view.
 */
public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    /**
     * The rounding and border attributes that NiceImageView reads are ignored here.
     */
    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
