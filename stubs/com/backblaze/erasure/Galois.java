// Stand-in for com.backblaze.erasure.Galois (Backblaze JavaReedSolomon, not on Maven Central):
// arithmetic in GF(2^8) with the generating polynomial 29 (x^8 + x^4 + x^3 + x^2 + 1).
package com.backblaze.erasure;

public final class Galois {
    public static final int GENERATING_POLYNOMIAL = 29;

    private static final short[] LOG_TABLE = new short[256];
    private static final byte[] EXP_TABLE = new byte[510];

    /** MULTIPLICATION_TABLE[a][b] is a * b in the field (a and b taken as unsigned). */
    public static final byte[][] MULTIPLICATION_TABLE = new byte[256][256];

    static {
        int b = 1;
        LOG_TABLE[0] = -1;
        for (int log = 0; log < 255; log++) {
            LOG_TABLE[b] = (short) log;
            b <<= 1;
            if (256 <= b) {
                b = (b - 256) ^ GENERATING_POLYNOMIAL;
            }
        }
        for (int i = 1; i < 256; i++) {
            EXP_TABLE[LOG_TABLE[i]] = (byte) i;
            EXP_TABLE[LOG_TABLE[i] + 255] = (byte) i;
        }
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 256; y++) {
                MULTIPLICATION_TABLE[x][y] = multiply((byte) x, (byte) y);
            }
        }
    }

    private Galois() {
    }

    public static byte add(byte a, byte b) {
        return (byte) (a ^ b);
    }

    public static byte subtract(byte a, byte b) {
        return (byte) (a ^ b);
    }

    public static byte multiply(byte a, byte b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return EXP_TABLE[LOG_TABLE[a & 0xFF] + LOG_TABLE[b & 0xFF]];
    }

    public static byte divide(byte a, byte b) {
        if (a == 0) {
            return 0;
        }
        if (b == 0) {
            throw new IllegalArgumentException("Argument 'divisor' is 0");
        }
        int logResult = LOG_TABLE[a & 0xFF] - LOG_TABLE[b & 0xFF];
        if (logResult < 0) {
            logResult += 255;
        }
        return EXP_TABLE[logResult];
    }

    /** a raised to the power n. */
    public static byte exp(byte a, int n) {
        if (n == 0) {
            return 1;
        }
        if (a == 0) {
            return 0;
        }
        int logResult = (LOG_TABLE[a & 0xFF] * n) % 255;
        return EXP_TABLE[logResult];
    }
}
