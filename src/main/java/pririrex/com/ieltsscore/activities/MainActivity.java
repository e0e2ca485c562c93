/*
 * Shows the four IELTS module scores and their overall band over a blurred, themed background, and
 * sends taps to the score picker, the theme picker or the academic/general toggle. Each time the
 * screen resumes, onResume reloads the theme, the module and all four scores from HistoryUtil,
 * then recomputes the overall band and fills the text views. A tapped module opens
 * ScoreSelectionActivity with a request code. onActivityResult stores the returned Score in the
 * matching field and writes all four back through HistoryUtil, and the next onResume reads them
 * again. The four Score fields are the state these paths share.
 */
package pririrex.com.ieltsscore.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pririrex.com.ieltsscore.Constant;
import pririrex.com.ieltsscore.IELTSScoreApplication;
import pririrex.com.ieltsscore.R;
import pririrex.com.ieltsscore.models.Score;
import pririrex.com.ieltsscore.utils.HistoryUtil;

public class MainActivity extends Activity implements View.OnClickListener {

    ImageView ivBackground;
    ImageView ivTheme;
    ImageView ivModule;
    /**
     * ivAcademic and ivGeneral act as a pop-up pair under ivModule: tapping ivModule shows or
     * hides both, and choosing either one hides both again.
     */
    ImageView ivAcademic;
    ImageView ivGeneral;

    TextView tvRawScoreListening;
    TextView tvBandScoreListening;
    TextView tvRawScoreReading;
    TextView tvBandScoreReading;
    TextView tvBandScoreWriting;
    TextView tvBandScoreSpeaking;
    TextView tvOverallBandScore;

    LinearLayout llListening;
    LinearLayout llReading;
    LinearLayout llWriting;
    LinearLayout llSpeaking;

    /**
     * These hold the current selection for each module and are kept in step with HistoryUtil by
     * saveScores. Every onResume reassigns them from storage, so a value set here lasts only if it
     * has been saved first.
     */
    Score scoreListening;
    Score scoreReading;
    Score scoreWriting;
    Score scoreSpeaking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupViews();
        IELTSScoreApplication.getTracker().logEvent("app_open", null);
    }

    private void setupViews() {
        ivBackground = findViewById(R.id.iv_background);
        ivTheme = findViewById(R.id.iv_theme);
        ivModule = findViewById(R.id.iv_module);
        ivAcademic = findViewById(R.id.iv_academic);
        ivGeneral = findViewById(R.id.iv_general);
        llListening = findViewById(R.id.ll_listening);
        llReading = findViewById(R.id.ll_reading);
        llWriting = findViewById(R.id.ll_writing);
        llSpeaking = findViewById(R.id.ll_speaking);

        ivTheme.setOnClickListener(this);
        ivModule.setOnClickListener(this);
        ivAcademic.setOnClickListener(this);
        ivGeneral.setOnClickListener(this);
        llListening.setOnClickListener(this);
        llReading.setOnClickListener(this);
        llWriting.setOnClickListener(this);
        llSpeaking.setOnClickListener(this);

        tvRawScoreListening = findViewById(R.id.tv_raw_score_listening);
        tvBandScoreListening = findViewById(R.id.tv_band_score_listening);
        tvRawScoreReading = findViewById(R.id.tv_raw_score_reading);
        tvBandScoreReading = findViewById(R.id.tv_band_score_reading);
        tvBandScoreWriting = findViewById(R.id.tv_band_score_writing);
        tvBandScoreSpeaking = findViewById(R.id.tv_band_score_speaking);
        tvOverallBandScore = findViewById(R.id.tv_overall_band_score);
    }

    @Override
    protected void onResume() {

        super.onResume();

        // HistoryUtil.getTheme yields a drawable resource id, which ThemeSelectionActivity stores,
        // so a theme picked there shows up as soon as this screen resumes.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), HistoryUtil.getTheme(this));
        ivBackground.setImageBitmap(bitmap);
        // The blur radius is 40 in both directions. MIRROR tiling fills the blurred edges with
        // reflected pixels instead of leaving them transparent.
        RenderEffect blurEffect = RenderEffect.createBlurEffect(40.0F, 40.0F, Shader.TileMode.MIRROR);
        ivBackground.setRenderEffect(blurEffect);

        if (HistoryUtil.isAcademic(this)) {
            ivModule.setImageResource(R.drawable.academic);
        } else {
            ivModule.setImageResource(R.drawable.general);
        }

        // A newly picked score appears only because storage is read here, after onActivityResult
        // has saved it; the platform delivers the result before onResume.
        scoreListening = HistoryUtil.getScore(this, HistoryUtil.ScoreType.SCORE_TYPE_LISTENING);
        scoreReading = HistoryUtil.getScore(this, HistoryUtil.ScoreType.SCORE_TYPE_READING);
        scoreWriting = HistoryUtil.getScore(this, HistoryUtil.ScoreType.SCORE_TYPE_WRITING);
        scoreSpeaking = HistoryUtil.getScore(this, HistoryUtil.ScoreType.SCORE_TYPE_SPEAKING);
        // Defaults are taken only when all four stored scores are missing, for example on first
        // launch. They are element 10 of each list, and they are saved so later resumes find
        // stored values.
        if (scoreListening == null && scoreReading == null && scoreWriting == null && scoreSpeaking == null) {
            scoreListening = Constant.SCORE_LISTENING.get(10);
            scoreReading = Constant.SCORE_READING_ACADEMIC.get(10);
            scoreWriting = Constant.SCORE_WRITING_SPEAKING.get(10);
            scoreSpeaking = Constant.SCORE_WRITING_SPEAKING.get(10);
            saveScores();
        }

        // This must run once the fields are settled. loadScores calls isNull on each field
        // directly, so all four must be non-null by then.
        calculateBandScoreAndUpdate();
        loadScores();
    }

    @Override
    public void onClick(View view) {
        if (view == ivTheme) {
            Intent intent = new Intent(this, ThemeSelectionActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_left, R.anim.no_anim);
        } else if (view == llListening) {
            // The request codes must match the cases in onActivityResult and in
            // ScoreSelectionActivity.fillData.
            openScoreActivity(Constant.REQUEST_CODE_LISTENING);
        } else if (view == llReading) {
            openScoreActivity(Constant.REQUEST_CODE_READING);
        } else if (view == llWriting) {
            openScoreActivity(Constant.REQUEST_CODE_WRITING);
        } else if (view == llSpeaking) {
            openScoreActivity(Constant.REQUEST_CODE_SPEAKING);
        } else if (view == ivModule) {
            // The two choices are always shown or hidden together, so finding both GONE means the
            // menu is closed.
            if (ivAcademic.getVisibility() == View.GONE && ivGeneral.getVisibility() == View.GONE) {
                ivAcademic.setVisibility(View.VISIBLE);
                ivGeneral.setVisibility(View.VISIBLE);
            } else {
                ivAcademic.setVisibility(View.GONE);
                ivGeneral.setVisibility(View.GONE);
            }
        } else if (view == ivAcademic) {
            // This stores the module flag that ScoreSelectionActivity reads to choose the academic
            // or general reading list. The reading score already selected stays as it is.
            HistoryUtil.setIsAcademic(this, true);
            ivAcademic.setVisibility(View.GONE);
            ivGeneral.setVisibility(View.GONE);
            ivModule.setImageResource(R.drawable.academic);
        } else if (view == ivGeneral) {
            HistoryUtil.setIsAcademic(this, false);
            ivAcademic.setVisibility(View.GONE);
            ivGeneral.setVisibility(View.GONE);
            ivModule.setImageResource(R.drawable.general);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns RESULT_CANCELED with no Intent, so in that case nothing is
        // read or saved.
        if (resultCode == Activity.RESULT_OK) {
            Score score = data.getParcelableExtra(Constant.KEY_SCORE);
            // An unknown request code changes no field, but all four are still saved unchanged.
            switch (requestCode) {
                case Constant.REQUEST_CODE_LISTENING:
                    scoreListening = score;
                    break;
                case Constant.REQUEST_CODE_READING:
                    scoreReading = score;
                    break;
                case Constant.REQUEST_CODE_WRITING:
                    scoreWriting = score;
                    break;
                case Constant.REQUEST_CODE_SPEAKING:
                    scoreSpeaking = score;
                    break;
            }
            // Saving all four on every result keeps storage complete for the reload in onResume.
            saveScores();
        }
    }

    /**
     * The same code is passed twice. As an extra, ScoreSelectionActivity.fillData uses it to
     * choose its list and title; as the request code, it comes back to onActivityResult to choose
     * the field.
     */
    public void openScoreActivity(int code) {
        Intent intent = new Intent(this, ScoreSelectionActivity.class);
        intent.putExtra(Constant.KEY_REQUEST_CODE, code);
        startActivityForResult(intent, code);
        overridePendingTransition(R.anim.slide_up, R.anim.no_anim);
    }

    /**
     * Only scores that are present and not isNull are averaged, so an unset module lowers the
     * count instead of counting as zero. With no scores at all, the view shows -.-.
     */
    private void calculateBandScoreAndUpdate() {
        int countScore = 0;
        float overallScore = 0.0f;
        if (scoreListening != null) {
            if (!scoreListening.isNull()) {
                countScore++;
                overallScore = overallScore + scoreListening.getBandScore();
            }
        }
        if (scoreReading != null) {
            if (!scoreReading.isNull()) {
                countScore++;
                overallScore = overallScore + scoreReading.getBandScore();
            }
        }
        if (scoreWriting != null) {
            if (!scoreWriting.isNull()) {
                countScore++;
                overallScore = overallScore + scoreWriting.getBandScore();
            }
        }
        if (scoreSpeaking != null) {
            if (!scoreSpeaking.isNull()) {
                countScore++;
                overallScore = overallScore + scoreSpeaking.getBandScore();
            }
        }
        if (countScore != 0) {
            // Example: bands 7.0, 6.5, 6.0 and 6.0 sum to 25.5, so the average is 6.375. Adding
            // 0.25 gives 6.625; times 10 is 66.25, cast to 66; integer /5 gives 13, *5 gives 65,
            // and /10.0 gives 6.5. An average of 6.125 goes 63.75, 63, 12, 60, giving 6.0.
            overallScore = overallScore / countScore;
            // round the average to the nearest half band, quarters going up
            overallScore = (float) ((int) ((overallScore + 0.25) * 10) / 5 * 5 / 10.0);
            // String.format uses the default locale, so the decimal separator follows the device
            // setting.
            tvOverallBandScore.setText(String.format("%.1f", overallScore));
        } else {
            tvOverallBandScore.setText("-.-");
        }
    }

    private void saveScores() {
        HistoryUtil.setScore(this, HistoryUtil.ScoreType.SCORE_TYPE_LISTENING, scoreListening);
        HistoryUtil.setScore(this, HistoryUtil.ScoreType.SCORE_TYPE_READING, scoreReading);
        HistoryUtil.setScore(this, HistoryUtil.ScoreType.SCORE_TYPE_WRITING, scoreWriting);
        HistoryUtil.setScore(this, HistoryUtil.ScoreType.SCORE_TYPE_SPEAKING, scoreSpeaking);
    }

    /**
     * Raw score text is shown only for listening and reading; writing and speaking show just the
     * band. A score that isNull shows -.- and, where a raw field exists, empties it.
     */
    private void loadScores() {
        if (scoreListening.isNull()) {
            tvRawScoreListening.setText("");
            tvBandScoreListening.setText("-.-");
        } else {
            tvRawScoreListening.setText(scoreListening.getRawScore());
            tvBandScoreListening.setText(String.format("%.1f", scoreListening.getBandScore()));
        }
        if (scoreReading.isNull()) {
            tvRawScoreReading.setText("");
            tvBandScoreReading.setText("-.-");
        } else {
            tvRawScoreReading.setText(scoreReading.getRawScore());
            tvBandScoreReading.setText(String.format("%.1f", scoreReading.getBandScore()));
        }
        if (scoreWriting.isNull()) {
            tvBandScoreWriting.setText("-.-");
        } else {
            tvBandScoreWriting.setText(String.format("%.1f", scoreWriting.getBandScore()));
        }
        if (scoreSpeaking.isNull()) {
            tvBandScoreSpeaking.setText("-.-");
        } else {
            tvBandScoreSpeaking.setText(String.format("%.1f", scoreSpeaking.getBandScore()));
        }
    }

}
