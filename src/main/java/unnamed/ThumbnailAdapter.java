/*
 * List adapter that shows a grid of video thumbnails. The constructor copies the given paths into
 * static lists shared by every instance and works out cell sizes from the screen width. getView
 * inflates a row or reuses one through a ViewHolder, then loads the thumbnail with Glide from the
 * video file path. A click on the row or on its play button goes to the hosting CreationActivity's
 * playVideo.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.CreationActivity;
import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.R;

import java.util.ArrayList;

public class ThumbnailAdapter extends BaseAdapter {
    /**
     * These lists are static, so a new adapter replaces the data that any earlier adapter reads
     * through getCount and getView.
     */
    public static ArrayList<String> videoPaths = new ArrayList();
    public static ArrayList<String> thumbnailPaths = new ArrayList();
    public Context context = null;
    public int halfScreenWidth;
    public int itemSize;

    public class ViewHolder {
        public ImageView thumb;
        public ImageView playButton;

        private ViewHolder() {
        }
    }

    public ThumbnailAdapter(Context context, ImageLoader imageLoader, ArrayList<String> videoList, ArrayList<String> thumbnailList) {
        this.context = context;
        if (videoPaths.size() != 0) {
            videoPaths.clear();
        }
        if (thumbnailPaths.size() != 0) {
            thumbnailPaths.clear();
        }
        videoPaths.addAll(videoList);
        thumbnailPaths.addAll(thumbnailList);
        // Example: a 1080-pixel-wide screen gives halfScreenWidth 540 and itemSize 540*2-160 =
        // 920. For an odd width such as 1081, the halving drops one pixel first.
        halfScreenWidth = this.context.getResources().getDisplayMetrics().widthPixels / 2;
        this.itemSize = halfScreenWidth * 2 - 160;
    }

    public int getCount() {
        return videoPaths.size();
    }

    public Object getItem(int position) {
        return videoPaths.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View inflate;
        if (view == null) {
            viewHolder = new ViewHolder();
            inflate = LayoutInflater.from(this.context).inflate(R.layout.row_myvideo, viewGroup, false);
            // Each cell is 15 pixels smaller than the computed size in both directions, for
            // example 525 by 905 on a 1080-pixel screen.
            inflate.setLayoutParams(new AbsListView.LayoutParams(this.halfScreenWidth -15, this.itemSize -15));
            viewHolder.thumb = inflate.findViewById(R.id.ivVideoThumb);
            viewHolder.playButton = inflate.findViewById(R.id.play_btn);
            inflate.setTag(viewHolder);
        } else {
            // A reused row carries the ViewHolder that was stored in its tag when it was first
            // inflated.
            viewHolder = (ViewHolder) view.getTag();
            inflate = view;
        }
        Uri uri = Uri.parse("file://" + videoPaths.get(position));
        DisplayOptions.Builder displayOptionsBuilder = new DisplayOptions.Builder();
         displayOptionsBuilder.loadingImageRes = R.color.colorAccent;
         displayOptionsBuilder.cacheInMemory = true;
         displayOptionsBuilder.cacheOnDisk = true;

         displayOptionsBuilder.scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
         displayOptionsBuilder.bitmapConfig( Bitmap.Config.ARGB_8888);

         displayOptionsBuilder.delayMillis = 100;
         displayOptionsBuilder.displayer( new BitmapDisplayStyle(0));
         displayOptionsBuilder.build();

         		// The play button is scaled to 104/1080 of the screen width with integer maths:
         		// 104 pixels at 1080 wide, 69 at 720 wide.
         		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels*104/1080, context.getResources().getDisplayMetrics().widthPixels*104/1080);
         		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
         		viewHolder.playButton.setLayoutParams(layoutParams);

        	// Glide crops the frame to fill the ImageView and shows the accent colour as a
        	// placeholder until the frame arrives.
        	RequestBuilder request = Glide.with(context).load(uri.toString());
         if (request == null) {
             throw null;
         }
        ((RequestBuilder) ((RequestBuilder) request.centerCrop()).placeholder(R.color.colorAccent)).into(viewHolder.thumb);
        // Both listeners capture the position of this bind and are replaced on every bind, so a
        // recycled row opens its current video. context must be a CreationActivity, or the cast
        // fails when the row is clicked.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreationActivity)ThumbnailAdapter.this.context).playVideo(position);
            }
        });
        viewHolder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreationActivity)ThumbnailAdapter.this.context).playVideo(position);
            }
        });
        return inflate;
    }
}
