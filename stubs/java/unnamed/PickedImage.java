// Stand-in for the image picker library's picked image: the file path, Parcelable so a list of
// them travels back as "ImagePickerImages".
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PickedImage implements Parcelable {
    public String path;

    public PickedImage(String path) {
        this.path = path;
    }

    public static final Creator<PickedImage> CREATOR = new Creator<PickedImage>() {
        @Override
        public PickedImage createFromParcel(Parcel in) {
            return new PickedImage(in.readString());
        }

        @Override
        public PickedImage[] newArray(int size) {
            return new PickedImage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
