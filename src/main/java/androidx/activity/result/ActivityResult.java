/*
 * Carries an activity's result code and optional Intent, prints the code by name for the two
 * standard results, and writes both into a Parcel for transfer.
 */
package androidx.activity.result;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is resultCode, then either 1 followed by the intent, or 0 when there is no intent.
 * Reading must follow the same order.
 */
public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new c1.a_2(1);
    public final int resultCode;
    public final Intent data;

    /**
     * Takes the Intent before the code, the reverse of the field order; data may be null, which
     * writeToParcel records as the 0 flag.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code prints as its number.
        sb.append(code != -1 ? code != 0 ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.resultCode);
        Intent data = this.data;
        // The flag goes before the intent so a reader knows whether any intent bytes follow; with
        // null data only the two ints are written.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
