/*
 * Backs a grid view with the drawable ids held in items. Each position becomes an ImageView
 * showing that drawable, cropped to fill a cell as wide as its column and 110 dp tall.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One square cell per photo id in items.
 */
public final class PhotoGridAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList<Integer> items = new ArrayList<>();

    public PhotoGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not the drawable id, so ids shift whenever items is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already has its scale type and size, so only a new cell gets them.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 110 dp in pixels: at density 2.0 this is 220 px.
            int size = (int) (110 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        // Set on every call, because a recycled view still shows its previous photo.
        imageView.setImageResource(items.get(position));
        return imageView;
    }
}
