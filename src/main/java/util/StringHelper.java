/*
 * Static helpers that build strings, append to caller-owned StringBuilders, and wrap two Android
 * binder tasks. The builder helpers mutate the StringBuilder passed in. The capacity arguments
 * only size the initial buffer and do not cap the result, and concatenation prints null arguments
 * as "null".
 */
package util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * Passes message and cause to d.d.b.b.b.a.c2, then returns a fresh RemoteException that
     * carries neither, leaving it to the caller whether to throw it.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        d.d.b.b.b.a.c2(message, cause);
        return new RemoteException();
    }

    /**
     * Recycles the parcel after reading the binder, so the caller must not touch source
     * afterwards; a null binder yields a null proxy.
     */
    public static IObjectWrapper readInterfaceFromParcel(Parcel source) {
        IObjectWrapper proxy = IObjectWrapper.Stub.asInterface(source.readStrongBinder());
        source.recycle();
        return proxy;
    }

    public static String buildStringWithInt(int capacity, String first, int number) {
        return new StringBuilder(capacity).append(first).append(number).toString();
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String buildTwoStrings(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String buildStringWithIntAndInt(int capacity, String first, int firstNumber, String second, int secondNumber) {
        return new StringBuilder(capacity).append(first).append(firstNumber).append(second).append(secondNumber).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * String.valueOf turns a null value into "null", so lengthPlus(null, 2) returns 6 instead of
     * throwing.
     */
    public static int lengthPlus(String value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * The whole builder text, including anything appended earlier, is added to tracking, and the
     * returned base + increment does not depend on the string. For value 7, suffix "px" and an
     * empty builder, "7px" is stored.
     */
    public static int appendIntAndSum(int value, StringBuilder builder, String suffix, ArrayList tracking, int base, int increment) {
        builder.append(String.valueOf(value));
        builder.append(suffix);
        tracking.add(builder.toString());
        return base + increment;
    }

    public static String concatWithUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Returns the builder's full content, not only the label appended here.
     */
    public static String appendRecyclerViewState(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    public static String buildThreeStrings(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Returns the builder instead of a String so the caller can keep appending.
     */
    public static StringBuilder newBuilderWithFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * getPositionDescription reports the parser's current position, so call this before advancing
     * the parser.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The message is logged at warning level under tag, and the builder keeps the appended text
     * afterwards.
     */
    public static void appendThreeAndLog(StringBuilder builder, String first, String second, String third, String tag) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        Log.w(tag, builder.toString());
    }

    public static String appendTwoToString(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
