/*
 * Adapts a string array of song titles to a list view, inflating row_song for new rows and reusing
 * recycled ones. Count, item and id all come straight from the array and the position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.R;

/** One row per song title. */
public class SongListAdapter extends BaseAdapter {
    public Context context;
    public String[] titles;

    public SongListAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    public int getCount() {
        return titles.length;
    }

    public Object getItem(int position) {
        return titles[position];
    }

    public long getItemId(int position) {
        // The id is the position, so ids stay stable only while the array is unchanged.
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when no recycled row is passed in; a reused row just has its text
        // replaced, and the row layout's root must be a TextView for the cast below.
        if (view == null) {
            // attachToRoot is false, so the list view adds the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.row_song, parent, false);
        }
        ((TextView) view).setText(titles[position]);
        return view;
    }
}
