/*
 * Feeds a grid with preview images, one cell per drawable resource id in the list. A cell is
 * inflated only when none is recycled, and its image view is kept in a ViewHolder tag.
 */
package pririrex.com.ieltsscore.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import pririrex.com.ieltsscore.R;

public class ThemeAdapter extends BaseAdapter {

    Context context;

    List<Integer> themeIdList;

    public ThemeAdapter(Context context, List<Integer> themeIdList) {
        this.context = context;
        this.themeIdList = themeIdList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving no cells.
        if (themeIdList != null) {
            return themeIdList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id at that position, boxed as an Integer.
        return themeIdList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.grid_item_theme, null);
            holder = new ViewHolder();
            holder.ivPreview = convertView.findViewById(R.id.iv_preview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each entry must be a drawable resource id. It is resolved on every bind, so a recycled
        // cell always shows the image for its new position.
        holder.ivPreview.setImageDrawable(context.getResources().getDrawable(themeIdList.get(position)));
        return convertView;
    }

    class ViewHolder {

        ImageView ivPreview;

    }

}
