/*
 * Text view that takes the ultra-light typeface from FontUtil when it is built, so FontUtil.init
 * must have run before any instance is made.
 */
package pririrex.com.ieltsscore.utils;

import android.content.Context;
import android.util.AttributeSet;

public class UltraLightTextView extends BaseTextView {

    public UltraLightTextView(Context context) {
        super(context);
    }

    public UltraLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UltraLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyFont() {
        setTypeface(FontUtil.getTypeFace(FontUtil.FontType.ULTRA_LIGHT));
    }
}
