/*
 * Static helpers for string building, small int and float arithmetic, and animation setup. The
 * String-returning builders take an initial StringBuilder capacity that only presizes the buffer.
 * The append* methods write into a builder owned by the caller, so its earlier contents stay in
 * front.
 */
package app.helpers;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class TextBuilders {
    /**
     * len is only the starting capacity, and longer results still grow. For example,
     * buildString3(4, "item", 12) returns "item12".
     */
    public static String buildString3(int len, String a, int b) {
        return new StringBuilder(len).append(a).append(b).toString();
    }

    public static String buildString5(int len, String a, int b, String c, int d) {
        return new StringBuilder(len).append(a).append(b).append(c).append(d).toString();
    }

    /**
     * The long is appended in decimal. For example, ("t=", 1500L, "ms") gives "t=1500ms".
     */
    public static String buildStringWithLong(int len, String a, long l, String b) {
        return new StringBuilder(len).append(a).append(l).append(b).toString();
    }

    /**
     * Shifts v by a, scales, then offsets. For example, v=5, a=1, span=2, offset=3 gives 4*2+3=11.
     */
    public static float scaleOffset(float v, float a, float span, float offset) {
        return (v - a) * span + offset;
    }

    /**
     * The sum wraps silently on int overflow.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Java concatenation turns a null s into "null", so (null, 7) gives "null7".
     */
    public static String concatStringInt(String s, int i) {
        return s + i;
    }

    public static String concatUri(String s, Uri uri) {
        return s + uri;
    }

    public static String concatFragment(String s, Fragment fragment, String extra) {
        return s + fragment + extra;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The passed builder keeps the appended text. If sb already held "x", then ("y", "z") returns
     * "xyz" and sb is still "xyz".
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder newBuilderWithCapacity(int cap, String s) {
        return new StringBuilder(cap).append(s);
    }

    /**
     * Multiplies before the integer division so the fraction is kept longer. For example, 7*3/2+1
     * = 21/2+1 = 10+1 = 11. A div of 0 throws ArithmeticException.
     */
    public static int scaleIntAndAdd(int num, int mul, int div, int base) {
        return num * mul / div + base;
    }

    public static StringBuilder newBuilderWithFive(int cap, String a, int b, String c, int d) {
        return new StringBuilder(cap).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderOf(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderOfTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderOfThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderOfFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The void variants leave their result only in sb.
     */
    public static void appendWithChar(StringBuilder sb, String a, char c, String b) {
        sb.append(a);
        sb.append(c);
        sb.append(b);
    }

    public static void appendWithLong(StringBuilder sb, String a, long l, String b) {
        sb.append(a);
        sb.append(l);
        sb.append(b);
    }

    public static void appendThreeStrings(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The composer is returned unplayed, so nothing animates until the caller plays it on a view.
     */
    public static YoYo.AnimationComposer animate(Techniques tech, long duration, int repeat) {
        return YoYo.with(tech).duration(duration).repeat(repeat);
    }
}
