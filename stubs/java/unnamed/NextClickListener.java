// Stand-in for the colour picker's positive button: hands the selected colour on and closes.
package unnamed;

import android.view.View;

public class NextClickListener implements View.OnClickListener {
    public final ColorPickerBuilder picker;

    public NextClickListener(ColorPickerBuilder picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        int position = picker.colorAdapter.selectedPosition;
        if (picker.colorListener != null && position != -1) {
            picker.colorListener.onChooseColor(position, picker.colorAdapter.colors.get(position).color);
        }
        picker.dialogRef.get().dismiss();
    }
}
