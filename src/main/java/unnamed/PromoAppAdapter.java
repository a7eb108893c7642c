/*
 * Binds a list of PromoApp entries to rows inflated from promo_app_item. Each holder looks up its
 * icon and name views once. Binding sets the name, loads the icon URL through Glide via
 * ImageLoader.with, and attaches a click listener. The list is held, not copied, so a change to it
 * shows only after the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.R;

import java.util.ArrayList;

/** Promoted apps, each an icon and a name; a tap opens the app's store page. */
public class PromoAppAdapter extends RecyclerView.Adapter<PromoAppAdapter.Holder> {

  public final Context context;

  public final ArrayList<PromoApp> apps;

  public PromoAppAdapter(Context context, ArrayList<PromoApp> apps) {
    this.context = context;
    this.apps = apps;
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
    // applies its layout params.
    return new Holder(LayoutInflater.from(context).inflate(R.layout.promo_app_item, parent, false));
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    final PromoApp app = apps.get(position);
    holder.name.setText(app.name);
    ImageLoader.with(context).load(app.iconUrl).into(holder.icon);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Uri.parse accepts any string; if no app can handle the intent, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.storeUrl)));
      }
    });
  }

  @Override
  public int getItemCount() {
    return apps.size();
  }

  public static class Holder extends RecyclerView.ViewHolder {

    public final ImageView icon;

    public final TextView name;

    public Holder(View view) {
      super(view);
      icon = view.findViewById(R.id.promo_icon);
      name = view.findViewById(R.id.promo_name);
    }
  }
}
