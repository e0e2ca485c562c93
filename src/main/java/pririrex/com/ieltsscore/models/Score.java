/*
 * Holds one score result: an optional raw-score text, a band score, and a flag marking that no
 * band applies. The @SerializedName fields let Gson store it as JSON, and Parcelable lets it
 * travel in bundles. A static helper sorts lists by band score.
 */
package pririrex.com.ieltsscore.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Score implements Parcelable {

    /**
     * May be null; the adapter then hides the raw-score text.
     */
    @SerializedName("rawScore")
    String rawScore;

    @SerializedName("bandScore")
    float bandScore;

    /**
     * When set, the adapter shows "None" whatever bandScore holds.
     */
    @SerializedName("isNull")
    boolean isNull;

    /**
     * rawScore stays null and isNull stays false.
     */
    public Score(float bandScore) {
        this.bandScore = bandScore;
    }

    public Score(String rawScore, float bandScore) {
        this.rawScore = rawScore;
        this.bandScore = bandScore;
    }

    public Score(String rawScore, float bandScore, boolean isNull) {
        this.rawScore = rawScore;
        this.bandScore = bandScore;
        this.isNull = isNull;
    }

    /**
     * bandScore stays 0 and rawScore stays null.
     */
    public Score(boolean isNull) {
        this.isNull = isNull;
    }

    public String getRawScore() {
        return rawScore;
    }

    public void setRawScore(String rawScore) {
        this.rawScore = rawScore;
    }

    public float getBandScore() {
        return bandScore;
    }

    public void setBandScore(float bandScore) {
        this.bandScore = bandScore;
    }

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public static final Parcelable.Creator<Score> CREATOR = new Parcelable.Creator<Score>() {
        @Override
        public Score createFromParcel(Parcel parcel) {
            // Reads fields in the order writeToParcel writes them: string, float, then flag byte;
            // any byte other than 1 reads as false.
            return new Score(parcel.readString(), parcel.readFloat(), parcel.readByte() == 1);
        }

        @Override
        public Score[] newArray(int size) {
            return new Score[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(rawScore);
        parcel.writeFloat(bandScore);
        // The flag goes out as one byte, 1 for true and 0 for false.
        parcel.writeByte(isNull ? (byte) 1 : 0);
    }

    /**
     * Sorts the given list in place by ascending band and returns that same list, e.g. 7.0, 5.5,
     * 6.0 becomes 5.5, 6.0, 7.0; the list must be modifiable.
     */
    public static List<Score> sort(List<Score> scoreList) {
        Collections.sort(scoreList, new ScoreComparator());
        return scoreList;
    }

    public static class ScoreComparator implements Comparator<Score> {

        @Override
        public int compare(Score o1, Score o2) {
            // Orders by band score alone; rawScore and isNull play no part.
            return Float.compare(o1.getBandScore(), o2.getBandScore());
        }
    }

}
