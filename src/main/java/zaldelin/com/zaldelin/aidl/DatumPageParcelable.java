/*
 * Carries a DatumPage across process boundaries by writing its string, boolean and int fields to a
 * Parcel and reading them back in the same order. CREATOR rebuilds instances when a typed list of
 * pages arrives through the download-queue binder interface.
 */
package zaldelin.com.zaldelin.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import zaldelin.com.zaldelin.models.persistent.DatumPage;
import zaldelin.com.zaldelin.models.persistent.DatumPageOps;
import zaldelin.com.zaldelin.utils.Logger;

public class DatumPageParcelable extends DatumPage implements DatumPageOps,Parcelable{

    /**
     * Parcel.createTypedArrayList calls this on the receiving side; newArray only allocates the
     * array.
     */
    public static Creator<DatumPageParcelable> CREATOR=new Creator<DatumPageParcelable>() {
        @Override
        public DatumPageParcelable createFromParcel(Parcel source) {
            return new DatumPageParcelable(source);
        }

        @Override
        public DatumPageParcelable[] newArray(int size) {
            return new DatumPageParcelable[size];
        }
    };

    public String TAG="DatumPageParcelable";

    /**
     * Fields are read in exactly the order writeToParcel writes them, with each boolean stored as
     * one byte, so reordering either side shifts every later value. A null Parcel, or an exception
     * partway through, leaves the remaining fields at their defaults, and the exception is only
     * logged.
     */
    public DatumPageParcelable(Parcel in) {
        if (in!=null){
            try {
                detailedImg=in.readString();
                normalImg=in.readString();
                detailedImgPath=in.readString();
                detailedImgDownloaded=in.readByte()!=0;
                normalImgDownloaded=in.readByte()!=0;
                normalImgPath=in.readString();
                ID=in.readString();
                cacheKey=in.readString();
                position=in.readInt();
                isDetailed=in.readByte()!=0;
                mPriority=in.readInt();
                highRes=in.readByte()!=0;
            }catch (Exception e){
                Logger.e(TAG, e);
            }
        }
    }
    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exceptions are logged and not rethrown, so the Parcel may hold only the first part of
        // the fields.
        try {
            dest.writeString(detailedImg);
            dest.writeString(normalImg);
            dest.writeString(detailedImgPath);
            dest.writeByte(detailedImgDownloaded ? (byte) 1 : (byte) 0);
            dest.writeByte(normalImgDownloaded ? (byte) 1 : (byte) 0);
            dest.writeString(normalImgPath);
            dest.writeString(ID);
            dest.writeString(cacheKey);
            dest.writeInt(position);
            dest.writeByte(isDetailed ? (byte) 1 : (byte) 0);
            dest.writeInt(mPriority);
            dest.writeByte((byte) (highRes ? 1 : 0));
        }catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }
}
