// Stand-in for the image picker library's launcher: holds the calling activity and a fresh config
// that the caller fills in before starting the picker.
package unnamed;

import android.app.Activity;

public class ImagePickerLauncher {
    public Activity activity;
    public PickerConfig config = new PickerConfig();

    public ImagePickerLauncher(Activity activity) {
        this.activity = activity;
    }
}
