/*
 * Runs the app's screens as a user would and checks the texts, icons, background and stored values
 * that result. start() finds the launcher activity and brings MainActivity up; openList() taps a
 * module row and builds the score list from the intent MainActivity started for a result. pick()
 * taps a list item, sends the result intent through a Parcel, and delivers it to MainActivity
 * between pause and resume. scores() and row() turn what is displayed into one string for each
 * assertion. Scores, module and theme are kept through HistoryUtil, which some tests also read or
 * write directly to set up or check state.
 */
package pririrex.com.ieltsscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import pririrex.com.ieltsscore.activities.MainActivity;
import pririrex.com.ieltsscore.activities.ScoreSelectionActivity;
import pririrex.com.ieltsscore.activities.ThemeSelectionActivity;
import pririrex.com.ieltsscore.fragments.AdFragment;
import pririrex.com.ieltsscore.models.Score;
import pririrex.com.ieltsscore.utils.FontUtil;
import pririrex.com.ieltsscore.utils.HistoryUtil;

/** Drives the app as a user does: launcher activity, taps, and the intents between screens. */
@RunWith(RobolectricTestRunner.class)
public class IELTSScoreAppTest {

    /**
     * Ids of the four module rows on the main screen; tapping one starts the score list for that
     * module.
     */
    private static final int LISTENING = R.id.ll_listening;
    private static final int READING = R.id.ll_reading;
    private static final int WRITING = R.id.ll_writing;
    private static final int SPEAKING = R.id.ll_speaking;

    /**
     * Fails unless the package's launcher intent names MainActivity; setup() runs create, start
     * and resume, so the returned activity is already showing.
     */
    private ActivityController<MainActivity> start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("pririrex.com.ieltsscore");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The four raw and band texts and the overall band, as the main screen shows them. */
    private static String scores(Activity main) {
        // Listening and reading show a raw range and a band, writing and speaking only a band,
        // then the overall band, e.g. "30-31 7.0 | 30-32 7.0 | 7.0 | 7.0 | 7.0".
        return text(main, R.id.tv_raw_score_listening) + " " + text(main, R.id.tv_band_score_listening) + " | "
                + text(main, R.id.tv_raw_score_reading) + " " + text(main, R.id.tv_band_score_reading) + " | "
                + text(main, R.id.tv_band_score_writing) + " | " + text(main, R.id.tv_band_score_speaking)
                + " | " + text(main, R.id.tv_overall_band_score);
    }

    /** Taps a module row and opens the list it asks for. */
    private static ActivityController<ScoreSelectionActivity> openList(MainActivity main, int row) {
        main.findViewById(row).performClick();
        // peek leaves the request queued, so pick() can later take it with
        // getNextStartedActivityForResult and answer it.
        IntentForResult started = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(ScoreSelectionActivity.class.getName(), started.intent.getComponent().getClassName());
        // The list is built from the very intent MainActivity sent; built with no intent, it shows
        // Listening.
        return Robolectric.buildActivity(ScoreSelectionActivity.class, started.intent).setup();
    }

    /** The raw and band texts of one row of an open list. */
    private static String row(Activity list, int position) {
        ListView listView = list.findViewById(R.id.lv_score);
        // Each call inflates a fresh row through the adapter with no convertView, so rows past the
        // visible area can be read too.
        View item = listView.getAdapter().getView(position, null, listView);
        TextView raw = item.findViewById(R.id.tv_raw_score);
        // A raw text that is not visible is left out, so row 0 reads "None" and row 1 reads "4-5
        // 2.5".
        return (raw.getVisibility() == View.VISIBLE ? raw.getText() + " " : "")
                + ((TextView) item.findViewById(R.id.tv_band_score)).getText();
    }

    private static void tapItem(AdapterView<?> view, int position) {
        // Passes the position as the item id as well, along with a freshly built row view.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    /** Picks a row of a module's list and hands the result back, parcelled as between processes. */
    private static void pick(ActivityController<MainActivity> main, int row, int position) {
        Activity list = openList(main.get(), row).get();
        tapItem((ListView) list.findViewById(R.id.lv_score), position);
        // Finishing shows that the tap ended the list with a result.
        assertTrue(list.isFinishing());
        // Writing the result to a Parcel and reading it back keeps only what survives parcelling;
        // setDataPosition(0) rewinds before the read, or createFromParcel would start at the end.
        Parcel parcel = Parcel.obtain();
        shadowOf(list).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The result reaches MainActivity while it is paused and is shown after resume, as when
        // the user returns from another screen.
        main.pause();
        // getNext removes the request openList() queued, so the next pick() finds only its own.
        IntentForResult request = shadowOf(main.get()).getNextStartedActivityForResult();
        shadowOf(main.get()).receiveResult(request.intent, shadowOf(list).getResultCode(), result);
        main.resume();
    }

    /**
     * Drawables are compared by their middle pixel; a drawable that is not a BitmapDrawable throws
     * ClassCastException here.
     */
    private static int centrePixel(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int backgroundColor(MainActivity main) {
        return centrePixel(((ImageView) main.findViewById(R.id.iv_background)).getDrawable());
    }

    private static int drawableColor(int drawableId) {
        return centrePixel(RuntimeEnvironment.getApplication().getDrawable(drawableId));
    }

    /**
     * Gives the resource id the icon was loaded from, so icons are compared by id rather than by
     * pixels.
     */
    private static int moduleIcon(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.iv_module)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A first start shows band 7.0 everywhere, the England background, the academic icon, and the
     * academic option hidden.
     */
    @Test
    public void startShowsFirstScoresOverBlurredBackground() {
        MainActivity main = start().get();
        assertNotNull(FontUtil.getTypeFace(FontUtil.FontType.ULTRA_LIGHT));
        assertEquals("30-31 7.0 | 30-32 7.0 | 7.0 | 7.0 | 7.0", scores(main));
        assertEquals(drawableColor(R.drawable.england), backgroundColor(main));
        assertEquals(R.drawable.academic, moduleIcon(main));
        assertEquals(View.GONE, main.findViewById(R.id.iv_academic).getVisibility());
    }

    @Test
    public void pickedScoreShowsRecomputesAndIsStored() {
        ActivityController<MainActivity> main = start();
        Activity list = openList(main.get(), LISTENING).get();
        assertEquals("Listening", text(list, R.id.tv_title));
        // Fifteen rows: "None", then fourteen bands from 2.5 to 9.0 in steps of 0.5.
        assertEquals(15, ((ListView) list.findViewById(R.id.lv_score)).getCount());
        assertEquals("None", row(list, 0));
        assertEquals("4-5 2.5", row(list, 1));
        assertEquals("39-40 9.0", row(list, 14));

        // Row 12 is 2.5 + 11 × 0.5 = 8.0; the overall band goes from (8.0 + 7.0 + 7.0 + 7.0) / 4 =
        // 7.25 up to 7.5.
        pick(main, LISTENING, 12);
        assertEquals("35-36 8.0 | 30-32 7.0 | 7.0 | 7.0 | 7.5", scores(main.get()));
        Score stored = HistoryUtil.getScore(main.get(), HistoryUtil.ScoreType.SCORE_TYPE_LISTENING);
        assertEquals("35-36", stored.getRawScore());
        assertEquals(8.0f, stored.getBandScore(), 0f);
    }

    @Test
    public void noneScoresShowDashesAndLeaveNoOverall() {
        ActivityController<MainActivity> main = start();
        pick(main, LISTENING, 0);
        pick(main, READING, 0);
        pick(main, WRITING, 0);
        assertEquals(" -.- |  -.- | -.- | 7.0 | 7.0", scores(main.get()));
        pick(main, SPEAKING, 0);
        assertEquals(" -.- |  -.- | -.- | -.- | -.-", scores(main.get()));
        assertTrue(HistoryUtil.getScore(main.get(), HistoryUtil.ScoreType.SCORE_TYPE_SPEAKING).isNull());
    }

    /**
     * Both the back arrow and the back key must finish the list with RESULT_CANCELED;
     * cancellations with no data leave the default scores.
     */
    @Test
    public void backArrowAndBackKeyCancelWithoutChange() {
        ActivityController<MainActivity> main = start();
        ScoreSelectionActivity byArrow = openList(main.get(), WRITING).get();
        byArrow.findViewById(R.id.iv_back).performClick();
        ScoreSelectionActivity byKey = openList(main.get(), SPEAKING).get();
        byKey.onBackPressed();
        for (ScoreSelectionActivity list : new ScoreSelectionActivity[] {byArrow, byKey}) {
            assertTrue(list.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
            // Takes the queued requests in order and answers each with the cancellation.
            IntentForResult request = shadowOf(main.get()).getNextStartedActivityForResult();
            shadowOf(main.get()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        }
        main.pause().resume();
        assertEquals("30-31 7.0 | 30-32 7.0 | 7.0 | 7.0 | 7.0", scores(main.get()));
    }

    @Test
    public void moduleChoiceSetsIconAndReadingTable() {
        MainActivity main = start().get();
        View module = main.findViewById(R.id.iv_module);
        View general = main.findViewById(R.id.iv_general);
        module.performClick();
        assertEquals(View.VISIBLE, general.getVisibility());
        module.performClick();
        assertEquals(View.GONE, general.getVisibility());
        assertEquals("30-32 7.0", row(openList(main, READING).get(), 10));

        module.performClick();
        // Choosing general hides both options, swaps the icon and changes reading row 10 to "34-35
        // 7.0".
        general.performClick();
        assertEquals(View.GONE, general.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_academic).getVisibility());
        assertEquals(R.drawable.general, moduleIcon(main));
        assertEquals("34-35 7.0", row(openList(main, READING).get(), 10));

        module.performClick();
        main.findViewById(R.id.iv_academic).performClick();
        assertEquals(R.drawable.academic, moduleIcon(main));
        assertTrue(HistoryUtil.isAcademic(main));
    }

    @Test
    public void themeTapIsStoredAndShownBlurred() {
        ActivityController<MainActivity> main = start();
        main.get().findViewById(R.id.iv_theme).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ThemeSelectionActivity.class.getName(), intent.getComponent().getClassName());

        ThemeSelectionActivity closed = Robolectric.buildActivity(ThemeSelectionActivity.class, intent).setup().get();
        closed.findViewById(R.id.iv_back).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(R.drawable.england, HistoryUtil.getTheme(closed));

        ThemeSelectionActivity themes = Robolectric.buildActivity(ThemeSelectionActivity.class, intent).setup().get();
        AdapterView<?> grid = themes.findViewById(R.id.gv_theme);
        assertEquals(11, grid.getCount());
        tapItem(grid, 6);
        assertTrue(themes.isFinishing());
        main.pause().resume();
        assertEquals(drawableColor(R.drawable.japan), backgroundColor(main.get()));
    }

    @Test
    public void scoresModuleAndThemeComeBackOnNextStart() {
        ActivityController<MainActivity> first = start();
        pick(first, READING, 0);
        pick(first, SPEAKING, 3);
        first.get().findViewById(R.id.iv_module).performClick();
        first.get().findViewById(R.id.iv_general).performClick();
        // Sets the theme through HistoryUtil alone, without the theme screen.
        HistoryUtil.setTheme(first.get(), R.drawable.korea);
        // Ending the first activity means the next start can only show what was stored.
        first.pause().stop().destroy();

        MainActivity next = start().get();
        assertEquals("30-31 7.0 |  -.- | 7.0 | 3.5 | 6.0", scores(next));
        assertEquals(R.drawable.general, moduleIcon(next));
        assertEquals(drawableColor(R.drawable.korea), backgroundColor(next));
    }

    @Test
    public void scoreAndThemeScreensHoldSizedLoadedBanner() {
        ActivityController<?>[] screens = {Robolectric.buildActivity(ScoreSelectionActivity.class).setup(),
                Robolectric.buildActivity(ThemeSelectionActivity.class).setup()};
        int[] adIds = {R.id.f_score_ad, R.id.f_theme_ad};
        for (int i = 0; i < screens.length; i++) {
            FragmentActivity screen = (FragmentActivity) screens[i].get();
            Fragment ad = screen.getSupportFragmentManager().findFragmentById(adIds[i]);
            FrameLayout container = (FrameLayout) ((AdFragment) ad).getView();
            assertEquals(1, container.getChildCount());
            AdView banner = (AdView) container.getChildAt(0);
            banner.measure(0, 0);
            // The width goes from pixels to dp and back with rounding, so it may be off by one
            // pixel.
            assertEquals(screen.getResources().getDisplayMetrics().widthPixels, banner.getMeasuredWidth(), 1);
            assertTrue(banner.getMeasuredHeight() > 0);
            screens[i].destroy();
            banner.measure(0, 0);
            assertEquals(0, banner.getMeasuredHeight());
        }
    }

    @Test
    public void analyticsLogsOpenScreenAndSelectEvents() {
        MainActivity main = start().get();
        main.findViewById(R.id.iv_theme).performClick();
        ThemeSelectionActivity themes = Robolectric.buildActivity(ThemeSelectionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        tapItem((AdapterView<?>) themes.findViewById(R.id.gv_theme), 0);
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg.replace("Logging event: ", ""));
        }
        assertEquals(List.of("app_open", "screen_view", "select_content"), events);
    }

    @Test
    public void listWithoutRequestCodeFallsBackToListening() {
        Activity list = Robolectric.buildActivity(ScoreSelectionActivity.class).setup().get();
        assertEquals("Listening", text(list, R.id.tv_title));
        assertEquals("4-5 2.5", row(list, 1));
    }

    @Test
    public void overallRoundsToNearestHalfWithQuartersUp() {
        float[][] cases = {{6.5f, 6.0f, 6.0f, 6.5f, 6.5f}, {6.0f, 6.0f, 6.0f, 6.5f, 6.0f}, {7.5f, 7.0f, 6.5f, 6.0f, 7.0f}};
        for (float[] c : cases) {
            ActivityController<MainActivity> main = start();
            // Assumes the first four ScoreType values are the four modules.
            HistoryUtil.ScoreType[] types = HistoryUtil.ScoreType.values();
            for (int i = 0; i < 4; i++) {
                HistoryUtil.setScore(main.get(), types[i], new Score(c[i]));
            }
            main.pause().resume();
            assertEquals(String.format("%.1f", c[4]), text(main.get(), R.id.tv_overall_band_score));
        }
    }
}
