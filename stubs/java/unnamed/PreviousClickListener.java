// Stand-in for the colour picker's negative button: closes the dialog, keeping the colour.
package unnamed;

import android.view.View;

public class PreviousClickListener implements View.OnClickListener {
    public final ColorPickerBuilder picker;

    public PreviousClickListener(ColorPickerBuilder picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.dialogRef.get().dismiss();
    }
}
