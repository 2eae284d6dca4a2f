package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * Holds the fragment manager of a navigation activity and the record of which fragment tags each
 * frame (bottom-menu position) shows. The record is a FragmentInfo so it can be saved with the
 * activity state.
 */
public final class FragmentHelper {
    public final FragmentManager fragmentManager;
    public int animEnter;
    public int animExit;
    public FragmentInfo fragmentInfo = new FragmentInfo();

    public FragmentHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final Fragment findFragment(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * True when tag is the root tag of the frame; such fragments are hidden instead of removed.
     */
    public final boolean containsTag(int frameId, String tag) {
        String[] tags = fragmentInfo.tags;
        return tags != null && frameId >= 0 && frameId < tags.length && tags[frameId].equals(tag);
    }

    /**
     * Marker for fragments that take part in the frame navigation.
     */
    public interface OnFragmentInterface {
    }

    public static final class FragmentInfo implements Parcelable {
        public int frameId;
        public String curTag;
        public HashMap<Integer, ArrayList<String>> fragmentMaps = new HashMap<>();
        public HashSet<Integer> fragmentStack = new LinkedHashSet<>();
        public boolean moveNextStock;
        public boolean transAnim;
        public String[] tags = new String[0];
        // container view id the frames are added to
        public int curPosition;

        public FragmentInfo() {
        }

        @SuppressWarnings("unchecked")
        FragmentInfo(Parcel in) {
            frameId = in.readInt();
            curTag = in.readString();
            fragmentMaps = (HashMap<Integer, ArrayList<String>>) in.readSerializable();
            fragmentStack = (HashSet<Integer>) in.readSerializable();
            moveNextStock = in.readInt() != 0;
            transAnim = in.readInt() != 0;
            tags = in.createStringArray();
            curPosition = in.readInt();
        }

        public final void setCurTag(String curTag) {
            this.curTag = curTag;
        }

        public final void setTags(String[] tags) {
            this.tags = tags;
        }

        public final boolean isTransAnim() {
            return transAnim;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(frameId);
            dest.writeString(curTag);
            dest.writeSerializable(fragmentMaps);
            dest.writeSerializable(fragmentStack);
            dest.writeInt(moveNextStock ? 1 : 0);
            dest.writeInt(transAnim ? 1 : 0);
            dest.writeStringArray(tags);
            dest.writeInt(curPosition);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FragmentInfo> CREATOR = new Creator<FragmentInfo>() {
            @Override
            public FragmentInfo createFromParcel(Parcel in) {
                return new FragmentInfo(in);
            }

            @Override
            public FragmentInfo[] newArray(int size) {
                return new FragmentInfo[size];
            }
        };
    }
}
