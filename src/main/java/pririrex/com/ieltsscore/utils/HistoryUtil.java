/*
 * Keeps user data in one private SharedPreferences file. It holds one JSON-encoded Score per test
 * section, keyed by section name, plus the chosen theme drawable id and an academic flag. Every
 * write uses commit, so the change is stored before the call returns. Reads fall back to defaults
 * when a key is absent.
 */
package pririrex.com.ieltsscore.utils;

import android.content.Context;

import com.google.gson.Gson;

import pririrex.com.ieltsscore.R;
import pririrex.com.ieltsscore.models.Score;

public class HistoryUtil {

    private static final String SHARED_PREFERENCES_KEY = "com.example.ieltsscore";

    private static final String KEY_IS_ACADEMIC = "is_academic";

    private static final String KEY_THEME = "theme";
    
    /**
     * Each constant's string is the preferences key for that section's score.
     */
    public enum ScoreType {
        SCORE_TYPE_LISTENING("listening"),
        SCORE_TYPE_READING("reading"),
        SCORE_TYPE_WRITING("writing"),
        SCORE_TYPE_SPEAKING("speaking");

        String value;

        ScoreType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public static Score getScore(Context context, ScoreType scoreType) {
        String scoreStr = context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
                .getString(scoreType.toString(), null);
        // A missing or empty entry means no score has been saved for that section.
        if (scoreStr == null || scoreStr.length() == 0) {
            return null;
        }
        // Gson fills fields by their serialized names; a field absent from the JSON keeps the Java
        // default, so JSON without isNull reads as false.
        return new Gson().fromJson(scoreStr, Score.class);
    }

    public static void setScore(Context context, ScoreType scoreType, Score score) {
        // The Score is written as JSON through Gson, under the section's key, replacing any
        // earlier value.
        context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
                .edit()
                .putString(scoreType.toString(), new Gson().toJson(score))
                .commit();
    }

    public static void setTheme(Context context, int themeId) {
        context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_THEME, themeId)
                .commit();
    }

    public static int getTheme(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
                .getInt(KEY_THEME, R.drawable.england);
    }

    public static void setIsAcademic(Context context, boolean isAcademic) {
        context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_IS_ACADEMIC, isAcademic)
                .commit();
    }

    public static boolean isAcademic(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
                .getBoolean(KEY_IS_ACADEMIC, true);
    }
}
