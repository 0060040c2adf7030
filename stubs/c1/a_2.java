// Stand-in for an R8-merged group of androidx.activity's Parcelable creators under its minified name;
// mode 1 is ActivityResult.CREATOR: resultCode, then 1 and the intent, or 0 when there is none.
package c1;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable.Creator<e.a_2> {
    public final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }

    @Override
    public e.a_2 createFromParcel(Parcel source) {
        int resultCode = source.readInt();
        Intent data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
        return new e.a_2(data, resultCode);
    }

    @Override
    public e.a_2[] newArray(int size) {
        return new e.a_2[size];
    }
}
