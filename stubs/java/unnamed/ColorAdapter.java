// Stand-in for the colour picker's list adapter: one button per colour, in buttonDrawable's shape
// (a plain square when 0), the selected one marked with a tick. A tap selects that colour.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    public ArrayList<ColorItem> colors;
    public int selectedPosition = -1;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int buttonDrawable;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public ColorAdapter(ArrayList<ColorItem> colors) {
        this.colors = colors;
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView button = new TextView(parent.getContext());
        int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        button.setLayoutParams(params);
        button.setGravity(Gravity.CENTER);
        return new ViewHolder(button);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ColorItem item = colors.get(position);
        Drawable background = new ColorDrawable(item.color);
        if (buttonDrawable != 0) {
            background = holder.itemView.getContext().getDrawable(buttonDrawable).mutate();
            background.setColorFilter(item.color, PorterDuff.Mode.SRC_IN);
        }
        holder.itemView.setBackground(background);
        ((TextView) holder.itemView).setText(item.selected ? "\u2713" : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition != -1) {
                    colors.get(selectedPosition).selected = false;
                    notifyItemChanged(selectedPosition);
                }
                selectedPosition = holder.getAdapterPosition();
                colors.get(selectedPosition).selected = true;
                notifyItemChanged(selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
