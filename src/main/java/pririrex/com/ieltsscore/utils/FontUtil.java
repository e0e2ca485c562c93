/*
 * Loads three typefaces from the app's "fonts" asset folder into static fields and hands them out
 * by FontType. init must run before any lookup, because the fields stay null until it does.
 */
package pririrex.com.ieltsscore.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtil {

    public enum FontType {
        /**
         * toString gives the file name, which init appends to "fonts/", e.g.
         * "fonts/neue_medium.ttf".
         */
        MEDIUM("neue_medium.ttf"),
        LIGHT("neue_light.ttf"),
        ULTRA_LIGHT("neue_ultra_light.ttf");

        String value;

        private FontType(String value) {
            this.value = value;
        }

        public String toString() {
            return value;
        }
    }

    public static Typeface FONT_TYPE_MEDIUM;
    public static Typeface FONT_TYPE_LIGHT;
    public static Typeface FONT_TYPE_ULTRA_LIGHT;

    public static void init(Context context) {
        FONT_TYPE_MEDIUM = Typeface.createFromAsset(context.getAssets(), "fonts/" + FontType.MEDIUM.toString());
        FONT_TYPE_LIGHT = Typeface.createFromAsset(context.getAssets(), "fonts/" + FontType.LIGHT.toString());
        FONT_TYPE_ULTRA_LIGHT = Typeface.createFromAsset(context.getAssets(), "fonts/" + FontType.ULTRA_LIGHT.toString());
    }

    public static Typeface getTypeFace(FontType fontType) {
        switch (fontType) {
            case MEDIUM:
                return FONT_TYPE_MEDIUM;
            case LIGHT:
                return FONT_TYPE_LIGHT;
            case ULTRA_LIGHT:
                return FONT_TYPE_ULTRA_LIGHT;
        }
        // Every current constant returns inside the switch, so this LIGHT fallback applies only to
        // a constant added without its own case.
        return FONT_TYPE_LIGHT;
    }
}
