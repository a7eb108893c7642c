// Stand-in for the colour picker's dialog: a plain dialog showing the picker's view.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

public class ColorDialog extends Dialog {
    public ColorDialog(Activity activity, View view) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
