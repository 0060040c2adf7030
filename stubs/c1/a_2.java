// Stand-in for an R8-merged group of androidx.activity's Parcelable creators under its minified name;
// mode 1 is ActivityResult.CREATOR: resultCode, then 1 and the intent, or 0 when there is none.
package c1;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

public final class a_2 implements Parcelable.Creator<ActivityResult> {
    public final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }

    @Override
    public ActivityResult createFromParcel(Parcel source) {
        int resultCode = source.readInt();
        Intent data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
        return new ActivityResult(data, resultCode);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
