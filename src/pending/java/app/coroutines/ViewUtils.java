/*
 * Gathers static helpers: integer arithmetic and size sums, debug names for small integer codes,
 * view visibility changes and their reverse mapping, string building on caller builders, map
 * copies, encoding and composition calls. The class holds no state. visibilityToFinalState and
 * finalStateOf return codes that visibilityName names (2 VISIBLE, 3 GONE, 4 INVISIBLE).
 * setViewVisibility acts on ordinals 0 to 3 in the same order REMOVED, VISIBLE, GONE, INVISIBLE.
 */
package app.coroutines;

import activityresult.FormatHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import app.listeners.ListenerList;
import app.mediaformat.MediaFormat2;
import app.mediaformat.MediaFormatBuilder;
import app.registry.Registration;
import app.runtime.CompositionBuilder;
import app.state.StateOrdinals;
import app.tasks2.FragmentLogging;
import app.tasks2.UnreachableException;
import app.units.Dimension;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

public abstract class ViewUtils {
    /**
     * Multiplies before dividing, so 7, 3, 2, 1 gives 21 / 2 + 1 = 11. Division rounds toward
     * zero, a zero divisor throws ArithmeticException, and the product wraps past the int range.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * Adds first and second to the value j.G returns for fieldNumber.
     */
    public static int computeSerializedSize(int fieldNumber, int first, int second) {
        return com.google.crypto.tink.shaded.protobuf.j.G(fieldNumber) + first + second;
    }

    public static int computeSerializedSizeSum(int fieldNumber, int first, int second, int third) {
        return com.google.android.gms.internal.measurement.p4_2.g0(fieldNumber) + first + second + third;
    }

    public static int computeSerializedSizeAlt(int fieldNumber, int first, int second, int third) {
        return com.google.crypto.tink.shaded.protobuf.j.H(fieldNumber) + first + second + third;
    }

    /**
     * Maps 1, 2 and 3 to NONE, ADDING and REMOVING. Any other code yields the text null, not a
     * null reference.
     */
    public static String changeTypeName(int type) {
        String result = "NONE";
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    result = "null";
                } else {
                    result = "REMOVING";
                }
            } else {
                result = "ADDING";
            }
        }
        return result;
    }

    /**
     * Maps 1 to 4 to REMOVED, VISIBLE, GONE and INVISIBLE; other values give the text null.
     */
    public static String visibilityName(int visibility) {
        String target = "REMOVED";
        if (visibility != 1) {
            if (visibility != 2) {
                if (visibility != 3) {
                    if (visibility != 4) {
                        target = "null";
                    } else {
                        target = "INVISIBLE";
                    }
                }
                else {
                    target = "GONE";
                }
            }
            else {
                target = "VISIBLE";
            }
        }
        return target;
    }

    /**
     * Ordinal 0 detaches the view, 1 to 3 set View.VISIBLE, GONE and INVISIBLE, and any other
     * ordinal leaves the view alone. Each branch logs only when level 2, the platform's
     * Log.VERBOSE, is enabled.
     */
    public static final void setViewVisibility(View view, int model) {
        int state = StateOrdinals.ordinal(model);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state == 3) {
                        if (FragmentLogging.isLoggingEnabled(2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                        }
                        view.setVisibility(4);
                        return;
                    }
                    return;
                }
                if (FragmentLogging.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            }
            if (FragmentLogging.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(0);
            return;
        }
        // A view with no parent is left as it is, so a second removal does nothing. A parent that
        // is not a ViewGroup makes the cast throw.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            if (FragmentLogging.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    /**
     * Reverses platform visibility constants: 0 gives 2, 8 gives 3, 4 gives 4. Any other value
     * throws IllegalArgumentException.
     */
    public static int visibilityToFinalState(int visibility) {
        if (visibility != 0) {
            if (visibility != 4) {
                if (visibility != 8) {
                    throw new IllegalArgumentException(FormatHelper.concat(visibility, "Unknown visibility "));
                }
                return 3;
            }
            return 4;
        }
        return 2;
    }

    public static int finalStateOf(View view) {
        // A fully transparent view whose visibility is VISIBLE counts as INVISIBLE (4). Every
        // other view maps through its visibility flag.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) return 4;
        return visibilityToFinalState(view.getVisibility());
    }

    /**
     * Int arithmetic wraps on overflow. For 0.0 the double hash is 0, so the result is base *
     * mult.
     */
    public static int hashDouble(double value, int base, int mult) {
        int num = Double.hashCode(value) + base;
        return num * mult;
    }

    public static int computeSizeWithTag(int fieldNumber, int first, int second) {
        return com.google.android.gms.internal.measurement.p4_2.g0(fieldNumber) + first + second;
    }

    /**
     * Multiplies the helper's result for value, not value itself, then adds bonus.
     */
    public static int multiplyAndAdd(int value, int multiplier, int bonus) {
        int r1 = com.google.android.gms.internal.measurement.p4_2.g0(value) * multiplier;
        return r1 + bonus;
    }

    /**
     * Divides first, so the remainder is dropped before scaling: 7, 2, 3, 1 gives 3 * 3 + 1 = 10,
     * where multiplying first would give 11.
     */
    public static int divideAndScale(int a, int b, int c, int d) {
        return (a / b) * c + d;
    }

    /**
     * Opens and closes a group keyed by differ, then returns a new UnreachableException for the
     * caller to throw. Nothing is thrown here.
     */
    public static UnreachableException configureAndCreate(int differ, CompositionBuilder composerImpl, boolean hotReloading) {
        composerImpl.startGroup(differ);
        composerImpl.endGroup(hotReloading);
        return new UnreachableException(0);
    }

    public static String concatWithInt(int count, String prefix, String unit) {
        return new StringBuilder(prefix).append(count).append(unit).toString();
    }

    /**
     * This helper and the append helpers below write into the builder they are given. Its earlier
     * content stays in front, and the caller's builder keeps the added text.
     */
    public static String appendLongAndString(long id, String name, StringBuilder append) {
        append.append(id);
        append.append(name);
        return append.toString();
    }

    public static String appendIoMessage(IOException ioException, StringBuilder append) {
        append.append(ioException.getMessage());
        return append.toString();
    }

    public static String appendClassName(Class clazz, StringBuilder append) {
        append.append(clazz.getCanonicalName());
        return append.toString();
    }

    public static String appendFailure(Exception exception, StringBuilder append) {
        append.append(exception.getMessage());
        return append.toString();
    }

    /**
     * Seeds a new StringBuilder with prefix instead of touching a caller's builder; a null value
     * appends the text null.
     */
    public static String concatObject(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String appendIntChar(StringBuilder append, int num, char ch) {
        append.append(num);
        append.append(ch);
        return append.toString();
    }

    public static String appendIntString(StringBuilder append, int num, String suffix) {
        append.append(num);
        append.append(suffix);
        return append.toString();
    }

    public static String appendStringChar(StringBuilder append, String suffix, char ch) {
        append.append(suffix);
        append.append(ch);
        return append.toString();
    }

    public static String appendTwoStrings(StringBuilder append, String first, String second) {
        append.append(first);
        append.append(second);
        return append.toString();
    }

    public static HashMap singletonClassMap(Class clazz, Registration mTypeToRegistration) {
        HashMap map = new HashMap();
        map.put(clazz, mTypeToRegistration);
        return map;
    }

    /**
     * Copies the map first, so later changes to the given map do not show through the returned
     * read-only view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Adds mTexts to mSet as one DER sequence and returns a new empty vector instead of clearing
     * mTexts.
     */
    public static ASN1EncodableVector addSequence(ASN1EncodableVector mTexts, ASN1EncodableVector mSet) {
        mSet.add(new DERSequence(mTexts));
        return new ASN1EncodableVector();
    }

    /**
     * Starts a movable group keyed by mSet and calls updateValue with mTexts and density. The
     * group is not ended here.
     */
    public static void configureAndBind(int mSet, CompositionBuilder composerImpl, int mTexts, Dimension density) {
        composerImpl.startMovableGroup(mSet);
        composerImpl.updateValue(mTexts, density);
    }

    public static void appendFour(StringBuilder append, String first, String second, String third, String fourth) {
        append.append(first);
        append.append(second);
        append.append(third);
        append.append(fourth);
    }

    public static void appendBooleans(StringBuilder append, boolean enabled, String text, boolean disabled, String closer) {
        append.append(enabled);
        append.append(text);
        append.append(disabled);
        append.append(closer);
    }

    /**
     * Wraps the builder in a new MediaFormat2 and adds that wrapper, not the builder, to the
     * listener list.
     */
    public static void subscribeWrapped(MediaFormatBuilder subscription, ListenerList subscriber) {
        MediaFormat2 manager = new MediaFormat2(subscription);
        subscriber.add(manager);
    }
}
