/*
 * Feeds a RecyclerView with one square ImageView per thumbnail name, loading each image from the
 * assets through the ImageLoader. Binding also sets a click listener that points the preview's
 * animation view at the clip and images numbered by the row's position, then starts playback. The
 * list order must therefore match the numbering of the asset folders and json files.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.PreviewActivity;

import java.util.List;

/**
 * The preview's row of animation thumbnails (file names under assets vid_thumb), shown through
 * the image loader. A tap on thumbnail N plays vid_json/video_N.json with the images of
 * vid_img/imageN/.
 */
public class VideoThumbAdapter extends RecyclerView.Adapter<VideoThumbAdapter.ViewHolder> {
    public final PreviewActivity activity;
    public final List<String> thumbs;
    public final ImageLoader imageLoader;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumb;

        public ViewHolder(ImageView thumb) {
            super(thumb);
            this.thumb = thumb;
        }
    }

    public VideoThumbAdapter(PreviewActivity activity, List<String> thumbs, ImageLoader imageLoader) {
        this.activity = activity;
        this.thumbs = thumbs;
        this.imageLoader = imageLoader;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is built in code, so no layout file is inflated and the holder wraps the
        // ImageView directly.
        ImageView thumb = new ImageView(activity);
        // Square cells of 140/1080 of the screen width, 10 px apart.
        int size = activity.getResources().getDisplayMetrics().widthPixels * 140 / 1080;
        // E.g. on a 1080 px wide screen each cell is 140 px; on a 720 px screen it is 720 * 140 /
        // 1080 = 93 after integer division.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(10, 5, 10, 5);
        thumb.setLayoutParams(params);
        // CENTER_CROP fills the square and cuts off the overflow of thumbnails that are not
        // square.
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(thumb);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        imageLoader.displayImage("assets://vid_thumb/" + thumbs.get(position), holder.thumb);
        // Each bind sets a new listener, replacing the one from the holder's previous position;
        // position is final, so the listener captures the value from this bind.
        holder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder is set before the json, as the animation's images are looked up in it.
                activity.animView.setImageAssetsFolder("vid_img/image" + position + "/");
                activity.animView.setAnimation("vid_json/video_" + position + ".json");
                // Restarts from the new animation on each tap, e.g. row 2 plays
                // vid_json/video_2.json with images from vid_img/image2/.
                activity.animView.playAnimation();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the thumbnail list, so changes to the list need a RecyclerView
        // notify call to show.
        return thumbs.size();
    }
}
