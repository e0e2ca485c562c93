/*
 * Feeds a list of Score objects to a list widget, one row per score. getView reuses recycled rows
 * through a ViewHolder kept as the row's tag. It fills the raw-score text, hiding it when absent,
 * and the band-score text, and it alternates two background colours by row position. The list
 * passed in is stored by reference, not copied.
 */
package pririrex.com.ieltsscore.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pririrex.com.ieltsscore.R;
import pririrex.com.ieltsscore.models.Score;

public class ScoreAdapter extends BaseAdapter {

    Context context;

    List<Score> scoreList;

    public ScoreAdapter(List<Score> scoreList, Context context) {
        this.scoreList = scoreList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows.
        if (scoreList != null) {
            return scoreList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return scoreList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list before it changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row inflates the layout and looks up its two text views; recycled rows get
        // them back from the tag, which works because every row made here carries a ViewHolder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_score, null);
            holder = new ViewHolder();
            holder.tvRawScore = convertView.findViewById(R.id.tv_raw_score);
            holder.tvBandScore = convertView.findViewById(R.id.tv_band_score);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Score score = scoreList.get(position);
        if (score != null) {
            if (score.getRawScore() != null) {
                holder.tvRawScore.setVisibility(View.VISIBLE);
                holder.tvRawScore.setText(score.getRawScore());
            } else {
                holder.tvRawScore.setVisibility(View.GONE);
            }
            // The flag wins over the number: a flagged score shows "None" whatever its band value
            // is.
            if (score.isNull()) {
                holder.tvBandScore.setText("None");
            } else {
                // One decimal in the default locale, e.g. 6.5f gives "6.5" and 7f gives "7.0".
                holder.tvBandScore.setText(String.format("%.1f", score.getBandScore()));
            }
        }
        // Rows 0, 2, 4… get the translucent white background and odd rows the transparent one; the
        // colour is set on every call because a recycled row keeps its last one.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.ColorWhiteTransparent));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.ColorTransparent));
        }
        return convertView;
    }

    /**
     * Caches a row's views so findViewById runs once per inflated row.
     */
    class ViewHolder {

        TextView tvRawScore;

        TextView tvBandScore;

    }

}
