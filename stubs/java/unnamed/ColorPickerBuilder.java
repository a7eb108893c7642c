// Stand-in for the colour picker library's builder: the dialog's view (R.layout.color_picker_dialog
// with its list and two buttons) and the choices its caller sets before building the dialog.
package unnamed;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ColorPickerBuilder {
    /** Told the chosen colour when the positive button is tapped. */
    public interface ColorListener {
        void onChooseColor(int position, int color);
    }

    public WeakReference<Activity> activityRef;
    public WeakReference<ColorDialog> dialogRef;
    public View dialogView;
    public RecyclerView recyclerView;
    public Button positiveButton;
    public Button negativeButton;
    public String title;
    public String positiveText = "OK";
    public String negativeText = "Cancel";
    public ArrayList<ColorItem> colors;
    public TypedArray colorArray;
    public ColorAdapter colorAdapter;
    public ColorListener colorListener;
    public int defaultColor;
    public int columns = 5;
    public boolean roundColorButton;
    public int buttonDrawable;
    public int buttonMarginLeft;
    public int buttonMarginTop;
    public int buttonMarginRight;
    public int buttonMarginBottom;

    public ColorPickerBuilder(Activity activity) {
        activityRef = new WeakReference<>(activity);
        dialogView = LayoutInflater.from(activity).inflate(R.layout.color_picker_dialog, null);
        recyclerView = (RecyclerView) dialogView.findViewById(R.id.color_list);
        positiveButton = (Button) dialogView.findViewById(R.id.positive);
        negativeButton = (Button) dialogView.findViewById(R.id.negative);
    }
}
