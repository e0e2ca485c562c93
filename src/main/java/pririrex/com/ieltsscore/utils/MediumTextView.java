/*
 * Text view that takes the medium typeface from FontUtil when it is built; FontUtil.init has to
 * run before any instance is made.
 */
package pririrex.com.ieltsscore.utils;

import android.content.Context;
import android.util.AttributeSet;

public class MediumTextView extends BaseTextView {

    public MediumTextView(Context context) {
        super(context);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyFont() {
        setTypeface(FontUtil.getTypeFace(FontUtil.FontType.MEDIUM));
    }
}
