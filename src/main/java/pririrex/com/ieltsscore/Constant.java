/*
 * Holds the key names, per-module request codes and fixed conversion tables that turn a raw test
 * result into a band score. Each table is built once in the static block when the class is first
 * loaded, and all callers share it. The reading and listening tables pair a raw-score range text
 * with a band, while the writing and speaking table holds bands only.
 */
package pririrex.com.ieltsscore;

import java.util.ArrayList;
import java.util.List;

import pririrex.com.ieltsscore.models.Score;

public class Constant {
    /**
     * Key names shared by whatever stores and reads the chosen score and the request code, so both
     * sides must use these same strings.
     */
    public static final String KEY_SCORE = "score";
    public static final String KEY_REQUEST_CODE = "request_code";

    /**
     * One code per module; the values must stay distinct so the module can be identified from the
     * code alone.
     */
    public static final int REQUEST_CODE_READING = 2001;
    public static final int REQUEST_CODE_LISTENING = 2000;
    public static final int REQUEST_CODE_WRITING = 2002;
    public static final int REQUEST_CODE_SPEAKING = 2003;

    /**
     * Each table has 15 entries: first one built with the boolean constructor, then bands from 2.5
     * to 9.0 in ascending half-band steps, so a given position means the same band in all four
     * tables (position 1 is 2.5, position 14 is 9.0).
     */
    public static final List<Score> SCORE_READING_GENERAL;
    public static final List<Score> SCORE_READING_ACADEMIC;
    public static final List<Score> SCORE_LISTENING;
    public static final List<Score> SCORE_WRITING_SPEAKING;

    static {
        // Raw ranges run without gaps from 6 to 40, so a raw mark of 30 falls in "30-31" and gives
        // band 6.0; marks under 6 match no row here.
        SCORE_READING_GENERAL = new ArrayList<>();
        SCORE_READING_GENERAL.add(new Score(true));
        SCORE_READING_GENERAL.add(new Score("6-8", 2.5f));
        SCORE_READING_GENERAL.add(new Score("9-11", 3.0f));
        SCORE_READING_GENERAL.add(new Score("12-14", 3.5f));
        SCORE_READING_GENERAL.add(new Score("15-18", 4.0f));
        SCORE_READING_GENERAL.add(new Score("19-22", 4.5f));
        SCORE_READING_GENERAL.add(new Score("23-26", 5.0f));
        SCORE_READING_GENERAL.add(new Score("27-29", 5.5f));
        SCORE_READING_GENERAL.add(new Score("30-31", 6.0f));
        SCORE_READING_GENERAL.add(new Score("32-33", 6.5f));
        SCORE_READING_GENERAL.add(new Score("34-35", 7.0f));
        SCORE_READING_GENERAL.add(new Score("36", 7.5f));
        SCORE_READING_GENERAL.add(new Score("37-38", 8.0f));
        SCORE_READING_GENERAL.add(new Score("39", 8.5f));
        SCORE_READING_GENERAL.add(new Score("40", 9.0f));

        // Covers raw 4 to 40 without gaps but with different cut-offs from general reading: raw 30
        // falls in "30-32" and gives 7.0 here, against 6.0 in the general table.
        SCORE_READING_ACADEMIC = new ArrayList<>();
        SCORE_READING_ACADEMIC.add(new Score(true));
        SCORE_READING_ACADEMIC.add(new Score("4-5", 2.5f));
        SCORE_READING_ACADEMIC.add(new Score("6-7", 3.0f));
        SCORE_READING_ACADEMIC.add(new Score("8-9", 3.5f));
        SCORE_READING_ACADEMIC.add(new Score("10-12", 4.0f));
        SCORE_READING_ACADEMIC.add(new Score("13-14", 4.5f));
        SCORE_READING_ACADEMIC.add(new Score("15-18", 5.0f));
        SCORE_READING_ACADEMIC.add(new Score("19-22", 5.5f));
        SCORE_READING_ACADEMIC.add(new Score("23-26", 6.0f));
        SCORE_READING_ACADEMIC.add(new Score("27-29", 6.5f));
        SCORE_READING_ACADEMIC.add(new Score("30-32", 7.0f));
        SCORE_READING_ACADEMIC.add(new Score("33-34", 7.5f));
        SCORE_READING_ACADEMIC.add(new Score("35-36", 8.0f));
        SCORE_READING_ACADEMIC.add(new Score("37-38", 8.5f));
        SCORE_READING_ACADEMIC.add(new Score("39-40", 9.0f));

        // Raw ranges cover 4 to 40 without gaps; for example raw 25 lands in "23-25" and gives
        // 6.0, while raw 26 moves up to 6.5.
        SCORE_LISTENING = new ArrayList<>();
        SCORE_LISTENING.add(new Score(true));
        SCORE_LISTENING.add(new Score("4-5", 2.5f));
        SCORE_LISTENING.add(new Score("6-7", 3.0f));
        SCORE_LISTENING.add(new Score("8-10", 3.5f));
        SCORE_LISTENING.add(new Score("11-12", 4.0f));
        SCORE_LISTENING.add(new Score("13-15", 4.5f));
        SCORE_LISTENING.add(new Score("16-17", 5.0f));
        SCORE_LISTENING.add(new Score("18-22", 5.5f));
        SCORE_LISTENING.add(new Score("23-25", 6.0f));
        SCORE_LISTENING.add(new Score("26-29", 6.5f));
        SCORE_LISTENING.add(new Score("30-31", 7.0f));
        SCORE_LISTENING.add(new Score("32-34", 7.5f));
        SCORE_LISTENING.add(new Score("35-36", 8.0f));
        SCORE_LISTENING.add(new Score("37-38", 8.5f));
        SCORE_LISTENING.add(new Score("39-40", 9.0f));

        // Uses the float-only constructor, so rows carry a band with no raw-score range text; the
        // band order still matches the other tables position for position.
        SCORE_WRITING_SPEAKING = new ArrayList<>();
        SCORE_WRITING_SPEAKING.add(new Score(true));
        SCORE_WRITING_SPEAKING.add(new Score(2.5f));
        SCORE_WRITING_SPEAKING.add(new Score(3.0f));
        SCORE_WRITING_SPEAKING.add(new Score(3.5f));
        SCORE_WRITING_SPEAKING.add(new Score(4.0f));
        SCORE_WRITING_SPEAKING.add(new Score(4.5f));
        SCORE_WRITING_SPEAKING.add(new Score(5.0f));
        SCORE_WRITING_SPEAKING.add(new Score(5.5f));
        SCORE_WRITING_SPEAKING.add(new Score(6.0f));
        SCORE_WRITING_SPEAKING.add(new Score(6.5f));
        SCORE_WRITING_SPEAKING.add(new Score(7.0f));
        SCORE_WRITING_SPEAKING.add(new Score(7.5f));
        SCORE_WRITING_SPEAKING.add(new Score(8.0f));
        SCORE_WRITING_SPEAKING.add(new Score(8.5f));
        SCORE_WRITING_SPEAKING.add(new Score(9.0f));
    }
}
