/*
 * Static helpers for ASN.1 reading, string building and algorithm registration on a
 * ConfigurableProvider, plus a few unrelated utilities. Most registration helpers append to a
 * caller's StringBuilder, register the built text as either key or value, then hand back a new
 * builder, so a caller can chain registrations.
 */
package app.sharing;

import java.io.IOException;
import java.util.HashMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.bouncycastle.util.Arrays;

import build.AndroidBuild;

import toast.ErrorToastPresenter;

import result.CoroutineResultHelper;

public abstract class AlgorithmUtil {
    /**
     * Reads element i as an octet string and returns a clone, so changing the result leaves the
     * sequence's bytes alone; getInstance throws IllegalArgumentException if the element is not an
     * octet string.
     */
    public static byte[] getOctetsCopy(ASN1Sequence asn1Sequence, int i) {
        return Arrays.clone(ASN1OctetString.getInstance(asn1Sequence.getObjectAt(i)).getOctets());
    }

    /**
     * The builder text plus the OID becomes the key and str its value; a builder holding "Prefix."
     * with OID 1.2.3 registers "Prefix.1.2.3" to str, then a new builder starting with str2 is
     * returned.
     */
    public static StringBuilder appendAndRegister(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder().append(str2);
    }

    /**
     * Same lookup as getOctetsCopy but returns the array from getOctets without cloning it.
     */
    public static byte[] getOctets2(ASN1Sequence asn1Sequence, int i) {
        return ASN1OctetString.getInstance(asn1Sequence.getObjectAt(i)).getOctets();
    }

    /**
     * Maps token codes 1 to 10 to their names; any other code, such as 0 or 11, returns the
     * four-letter string "null", not a null reference.
     */
    public static String jsonTokenName(int i) {
        return switch (i) {
            case 1 -> "BEGIN_ARRAY";
            case 2 -> "END_ARRAY";
            case 3 -> "BEGIN_OBJECT";
            case 4 -> "END_OBJECT";
            case 5 -> "NAME";
            case 6 -> "STRING";
            case 7 -> "NUMBER";
            case 8 -> "BOOLEAN";
            case 9 -> "NULL";
            case 10 -> "END_DOCUMENT";
            default -> "null";
        };
    }

    /**
     * Computes j times j2 plus j3 plus j4 in long arithmetic, so overflow wraps silently; for
     * example 3, 4, 5, 6 gives 12 + 5 + 6 = 23.
     */
    public static long multiplyAdd(long j, long j2, long j3, long j4) {
        return (j * j2) + j3 + j4;
    }

    /**
     * Text already in sb stays in front of the exception's toString, and sb keeps the combined
     * text.
     */
    public static String exceptionToString(Exception exc, StringBuilder sb) {
        sb.append(exc.toString());
        return sb.toString();
    }

    /**
     * These concat helpers use StringBuilder.append(Object), so a null exception or OID is written
     * as "null" rather than throwing.
     */
    public static String concatIOException(String str, IOException iOException) {
        return new StringBuilder(str).append(iOException).toString();
    }

    public static String concatException(String str, Exception exc) {
        return new StringBuilder(str).append(exc).toString();
    }

    public static String concatOid(String str, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        return new StringBuilder(str).append(aSN1ObjectIdentifier).toString();
    }

    public static String concatOidSuffix(String str, ASN1ObjectIdentifier aSN1ObjectIdentifier, String str2) {
        return new StringBuilder(str).append(aSN1ObjectIdentifier).append(str2).toString();
    }

    /**
     * Appends the runtime class name of the parameters object, not its contents.
     */
    public static String concatClassName(String str, CipherParameters cipherParameters) {
        return str.concat(cipherParameters.getClass().getName());
    }

    public static String appendSize(ASN1Sequence asn1Sequence, StringBuilder sb) {
        sb.append(asn1Sequence.size());
        return sb.toString();
    }

    public static String appendTagNo(ASN1TaggedObject asn1TaggedObject, StringBuilder sb) {
        sb.append(asn1TaggedObject.getTagNo());
        return sb.toString();
    }

    /**
     * The returned string is str3 + str4 and does not depend on registering str to str2.
     */
    public static String registerAlgorithmConcat(ConfigurableProvider configurableProvider, String str, String str2, String str3, String str4) {
        configurableProvider.addAlgorithm(str, str2);
        return str3 + str4;
    }

    public static StringBuilder buildString(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Here the built text is the value registered under key str3, the reverse of
     * appendAndRegister; an empty builder is returned.
     */
    public static StringBuilder appendAndRegisterReset(StringBuilder sb, String str, String str2, ConfigurableProvider configurableProvider, String str3) {
        sb.append(str);
        sb.append(str2);
        configurableProvider.addAlgorithm(str3, sb.toString());
        return new StringBuilder();
    }

    /**
     * Like appendAndRegisterReset with one suffix, but the next builder is seeded with str3.
     */
    public static StringBuilder appendRegisterNext(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2, String str3) {
        sb.append(str);
        configurableProvider.addAlgorithm(str2, sb.toString());
        return new StringBuilder().append(str3);
    }

    public static StringBuilder appendRegisterOid(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        sb.append(str);
        configurableProvider.addAlgorithm(str2, aSN1ObjectIdentifier, sb.toString());
        return new StringBuilder();
    }

    /**
     * The builder text plus the OID is the key and str is the value; the next builder starts with
     * str2.
     */
    public static StringBuilder appendOidRegisterNext(StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier, ConfigurableProvider configurableProvider, String str, String str2) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder(str2);
    }

    public static StringBuilder registerThenBuilder(ConfigurableProvider configurableProvider, String str, String str2, String str3) {
        configurableProvider.addAlgorithm(str, str2);
        return new StringBuilder(str3);
    }

    public static StringBuilder registerOidThenBuilder(ConfigurableProvider configurableProvider, String str, String str2, String str3, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        configurableProvider.addAlgorithm(str, aSN1ObjectIdentifier, str2);
        return new StringBuilder().append(str3);
    }

    /**
     * Interning returns one shared instance for equal identifiers; a malformed dotted string makes
     * the constructor throw IllegalArgumentException.
     */
    public static ASN1ObjectIdentifier internOid(String str) {
        return new ASN1ObjectIdentifier(str).intern();
    }

    /**
     * Computes a squared plus b plus c in the field; all three elements must come from the same
     * field.
     */
    public static ECFieldElement squareAdd(ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2, ECFieldElement eCFieldElement3) {
        return eCFieldElement.square().add(eCFieldElement2).add(eCFieldElement3);
    }

    public static void checkIntegers(int i, int i2, int i3, int i4, int i5) {
        AndroidBuild.checkValue(i);
        AndroidBuild.checkValue(i2);
        AndroidBuild.checkValue(i3);
        AndroidBuild.checkValue(i4);
        AndroidBuild.checkValue(i5);
    }

    /**
     * Builds XMSS^MT parameters from height i, layer count i2 and digest OID, replacing any entry
     * already stored under num.
     */
    public static void putXmssParameters(int i, int i2, ASN1ObjectIdentifier aSN1ObjectIdentifier, HashMap hashMap, Integer num) {
        hashMap.put(num, new XMSSMTParameters(i, i2, aSN1ObjectIdentifier));
    }

    /**
     * new Integer creates a distinct box on every call rather than a cached one.
     */
    public static void putPolicyEntry(int i, ErrorToastPresenter errorToastPresenter, int i2, String str, int i3) {
        CoroutineResultHelper.registerEntry(errorToastPresenter, new Integer(i), i2, str, i3);
    }

    /**
     * Void forms of the helpers above register the built text but return nothing, leaving sb
     * holding it.
     */
    public static void appendRegister(StringBuilder sb, String str, String str2, ConfigurableProvider configurableProvider, String str3) {
        sb.append(str);
        sb.append(str2);
        configurableProvider.addAlgorithm(str3, sb.toString());
    }

    public static void appendRegisterVoid(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2) {
        sb.append(str);
        configurableProvider.addAlgorithm(str2, sb.toString());
    }

    public static void appendOidRegister(StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier, ConfigurableProvider configurableProvider, String str) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
    }

    public static void registerOidConcat(ConfigurableProvider configurableProvider, String str, String str2, String str3, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        configurableProvider.addAlgorithm(str3, aSN1ObjectIdentifier, str + str2);
    }
}
