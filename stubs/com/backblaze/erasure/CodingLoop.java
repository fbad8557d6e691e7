// Stand-in for com.backblaze.erasure.CodingLoop (Backblaze JavaReedSolomon, not on Maven Central).
package com.backblaze.erasure;

/**
 * The library interface also declares checkSomeShards; this one does not.
 */
public interface CodingLoop {
    /**
     * Multiplies a subset of rows of a coding matrix by all of the data shards, writing the result
     * to the output shards: outputs[i][offset..offset+byteCount) = sum_j matrixRows[i][j] * inputs[j].
     */
    void codeSomeShards(byte[][] matrixRows, byte[][] inputs, int inputCount,
                        byte[][] outputs, int outputCount, int offset, int byteCount);
}
