// Stand-in for com.backblaze.erasure.ReedSolomon (Backblaze JavaReedSolomon, not on Maven Central):
// systematic Reed-Solomon over GF(2^8) from a Vandermonde matrix whose top square is the identity.
package com.backblaze.erasure;

/**
 * Unlike the library class, this one has no isParityCorrect check; only encoding, decoding and the
 * getters are provided.
 */
public final class ReedSolomon {
    private final int dataShardCount;
    private final int parityShardCount;
    private final int totalShardCount;
    private final Matrix matrix;
    private final CodingLoop codingLoop;
    private final byte[][] parityRows;

    public static ReedSolomon create(int dataShardCount, int parityShardCount) {
        return new ReedSolomon(dataShardCount, parityShardCount, new InputOutputByteTableCodingLoop());
    }

    public ReedSolomon(int dataShardCount, int parityShardCount, CodingLoop codingLoop) {
        if (256 < dataShardCount + parityShardCount) {
            throw new IllegalArgumentException("too many shards - max is 256");
        }
        this.dataShardCount = dataShardCount;
        this.parityShardCount = parityShardCount;
        this.codingLoop = codingLoop;
        this.totalShardCount = dataShardCount + parityShardCount;
        matrix = buildMatrix(dataShardCount, totalShardCount);
        parityRows = new byte[parityShardCount][];
        for (int i = 0; i < parityShardCount; i++) {
            parityRows[i] = matrix.getRow(dataShardCount + i);
        }
    }

    public int getDataShardCount() {
        return dataShardCount;
    }

    public int getParityShardCount() {
        return parityShardCount;
    }

    public int getTotalShardCount() {
        return totalShardCount;
    }

    /** The coding matrix: totalShardCount rows, dataShardCount columns. */
    public Matrix getMatrix() {
        return matrix;
    }

    /** The rows of the coding matrix that make the parity shards. */
    public byte[][] getParityRows() {
        return parityRows;
    }

    public CodingLoop getCodingLoop() {
        return codingLoop;
    }

    /** Fills the parity shards (the last parityShardCount of shards) from the data shards. */
    public void encodeParity(byte[][] shards, int offset, int byteCount) {
        checkBuffersAndSizes(shards, offset, byteCount);
        byte[][] outputs = new byte[parityShardCount][];
        System.arraycopy(shards, dataShardCount, outputs, 0, parityShardCount);
        codingLoop.codeSomeShards(parityRows, shards, dataShardCount, outputs, parityShardCount, offset, byteCount);
    }

    /**
     * Rebuilds the shards not marked present from the others; needs at least dataShardCount of
     * them. The missing shards must be allocated buffers of the same size.
     */
    public void decodeMissing(byte[][] shards, boolean[] shardPresent, int offset, int byteCount) {
        checkBuffersAndSizes(shards, offset, byteCount);
        int numberPresent = 0;
        for (int i = 0; i < totalShardCount; i++) {
            if (shardPresent[i]) {
                numberPresent += 1;
            }
        }
        if (numberPresent == totalShardCount) {
            return;
        }
        if (numberPresent < dataShardCount) {
            throw new IllegalArgumentException("Not enough shards present");
        }
        Matrix subMatrix = new Matrix(dataShardCount, dataShardCount);
        byte[][] subShards = new byte[dataShardCount][];
        int subMatrixRow = 0;
        for (int matrixRow = 0; matrixRow < totalShardCount && subMatrixRow < dataShardCount; matrixRow++) {
            if (shardPresent[matrixRow]) {
                for (int c = 0; c < dataShardCount; c++) {
                    subMatrix.set(subMatrixRow, c, matrix.get(matrixRow, c));
                }
                subShards[subMatrixRow] = shards[matrixRow];
                subMatrixRow += 1;
            }
        }
        Matrix dataDecodeMatrix = subMatrix.invert();
        byte[][] outputs = new byte[parityShardCount][];
        byte[][] matrixRows = new byte[parityShardCount][];
        int outputCount = 0;
        for (int iShard = 0; iShard < dataShardCount; iShard++) {
            if (!shardPresent[iShard]) {
                outputs[outputCount] = shards[iShard];
                matrixRows[outputCount] = dataDecodeMatrix.getRow(iShard);
                outputCount += 1;
            }
        }
        codingLoop.codeSomeShards(matrixRows, subShards, dataShardCount, outputs, outputCount, offset, byteCount);
        outputCount = 0;
        for (int iShard = dataShardCount; iShard < totalShardCount; iShard++) {
            if (!shardPresent[iShard]) {
                outputs[outputCount] = shards[iShard];
                matrixRows[outputCount] = parityRows[iShard - dataShardCount];
                outputCount += 1;
            }
        }
        codingLoop.codeSomeShards(matrixRows, shards, dataShardCount, outputs, outputCount, offset, byteCount);
    }

    private void checkBuffersAndSizes(byte[][] shards, int offset, int byteCount) {
        if (shards.length != totalShardCount) {
            throw new IllegalArgumentException("wrong number of shards: " + shards.length);
        }
        int shardLength = shards[0].length;
        for (int i = 1; i < shards.length; i++) {
            if (shards[i].length != shardLength) {
                throw new IllegalArgumentException("Shards are different sizes");
            }
        }
        if (offset < 0) {
            throw new IllegalArgumentException("offset is negative: " + offset);
        }
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount is negative: " + byteCount);
        }
        if (shardLength < offset + byteCount) {
            throw new IllegalArgumentException("buffers to small: " + byteCount + offset);
        }
    }

    private static Matrix buildMatrix(int dataShards, int totalShards) {
        Matrix vandermonde = new Matrix(totalShards, dataShards);
        for (int r = 0; r < totalShards; r++) {
            for (int c = 0; c < dataShards; c++) {
                vandermonde.set(r, c, Galois.exp((byte) r, c));
            }
        }
        Matrix top = vandermonde.submatrix(0, 0, dataShards, dataShards);
        return vandermonde.times(top.invert());
    }
}
