// Stand-in for the image picker library's config: the fields HomeActivity sets, carried to the
// picker as the Parcelable extra "ImagePickerConfig".
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PickerConfig implements Parcelable {
    public boolean folderMode, multipleMode, showDoneButton, showCamera, keepScreenOn, cameraOnly;
    public String folderTitle, backgroundColor, doneTitle;
    public int maxSize, requestCode;

    public PickerConfig() {
    }

    public static final Creator<PickerConfig> CREATOR = new Creator<PickerConfig>() {
        @Override
        public PickerConfig createFromParcel(Parcel in) {
            PickerConfig c = new PickerConfig();
            boolean[] flags = new boolean[6];
            in.readBooleanArray(flags);
            c.folderMode = flags[0];
            c.multipleMode = flags[1];
            c.showDoneButton = flags[2];
            c.showCamera = flags[3];
            c.keepScreenOn = flags[4];
            c.cameraOnly = flags[5];
            c.folderTitle = in.readString();
            c.backgroundColor = in.readString();
            c.doneTitle = in.readString();
            c.maxSize = in.readInt();
            c.requestCode = in.readInt();
            return c;
        }

        @Override
        public PickerConfig[] newArray(int size) {
            return new PickerConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{folderMode, multipleMode, showDoneButton, showCamera, keepScreenOn, cameraOnly});
        dest.writeString(folderTitle);
        dest.writeString(backgroundColor);
        dest.writeString(doneTitle);
        dest.writeInt(maxSize);
        dest.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
