/*
 * Base text view whose three constructors each call applyFont right after the superclass
 * constructor, so every subclass sets its typeface once, at creation.
 */
package pririrex.com.ieltsscore.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public abstract class BaseTextView extends TextView {

    public BaseTextView(Context context) {
        super(context);
        applyFont();
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    /**
     * Runs during construction, before subclass field initialisers.
     */
    public abstract void applyFont();
}
