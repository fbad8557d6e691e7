// Stand-in for com.backblaze.erasure.InputOutputByteTableCodingLoop (Backblaze JavaReedSolomon,
// not on Maven Central): the coding loop that looks every product up in Galois.MULTIPLICATION_TABLE.
package com.backblaze.erasure;

public final class InputOutputByteTableCodingLoop implements CodingLoop {
    @Override
    public void codeSomeShards(byte[][] matrixRows, byte[][] inputs, int inputCount,
                               byte[][] outputs, int outputCount, int offset, int byteCount) {
        final byte[][] table = Galois.MULTIPLICATION_TABLE;
        for (int iOutput = 0; iOutput < outputCount; iOutput++) {
            final byte[] outputShard = outputs[iOutput];
            final byte[] matrixRow = matrixRows[iOutput];
            for (int iInput = 0; iInput < inputCount; iInput++) {
                final byte[] inputShard = inputs[iInput];
                final byte[] multTableRow = table[matrixRow[iInput] & 0xFF];
                if (iInput == 0) {
                    for (int iByte = offset; iByte < offset + byteCount; iByte++) {
                        outputShard[iByte] = multTableRow[inputShard[iByte] & 0xFF];
                    }
                } else {
                    for (int iByte = offset; iByte < offset + byteCount; iByte++) {
                        outputShard[iByte] ^= multTableRow[inputShard[iByte] & 0xFF];
                    }
                }
            }
        }
    }
}
