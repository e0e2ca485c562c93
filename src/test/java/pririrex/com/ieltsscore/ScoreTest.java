/*
 * Checks that Score.sort orders the list it is given by ascending band and returns that same list.
 */
package pririrex.com.ieltsscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pririrex.com.ieltsscore.models.Score;

public class ScoreTest {

    @Test
    public void sortOrdersTheSameListByBandAscending() {
        // Mixes both constructors, band only and raw range with band.
        List<Score> scores = new ArrayList<>(Arrays.asList(new Score(7.0f), new Score("4-5", 2.5f), new Score(9.0f), new Score(5.5f)));
        // assertSame shows the returned list is the same list that was passed in.
        assertSame(scores, Score.sort(scores));
        float[] bands = new float[scores.size()];
        for (int i = 0; i < bands.length; i++) {
            bands[i] = scores.get(i).getBandScore();
        }
        assertEquals("[2.5, 5.5, 7.0, 9.0]", Arrays.toString(bands));
    }
}
