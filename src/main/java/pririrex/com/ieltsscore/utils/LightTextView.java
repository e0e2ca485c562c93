/*
 * Text view that takes the light typeface from FontUtil's static cache when it is built, so
 * FontUtil.init must run first or no custom font is set.
 */
package pririrex.com.ieltsscore.utils;

import android.content.Context;
import android.util.AttributeSet;

public class LightTextView extends BaseTextView {

    public LightTextView(Context context) {
        super(context);
    }

    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyFont() {
        setTypeface(FontUtil.getTypeFace(FontUtil.FontType.LIGHT));
    }
}
