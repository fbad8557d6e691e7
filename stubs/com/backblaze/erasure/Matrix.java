// Stand-in for com.backblaze.erasure.Matrix (Backblaze JavaReedSolomon, not on Maven Central):
// a matrix over GF(2^8).
package com.backblaze.erasure;

public final class Matrix {
    private final int rows;
    private final int columns;
    private final byte[][] data;

    public Matrix(int initRows, int initColumns) {
        rows = initRows;
        columns = initColumns;
        data = new byte[rows][columns];
    }

    public Matrix(byte[][] initData) {
        rows = initData.length;
        columns = initData[0].length;
        data = new byte[rows][];
        for (int r = 0; r < rows; r++) {
            if (initData[r].length != columns) {
                throw new IllegalArgumentException("Not all rows have the same number of columns");
            }
            data[r] = initData[r].clone();
        }
    }

    public static Matrix identity(int size) {
        Matrix result = new Matrix(size, size);
        for (int i = 0; i < size; i++) {
            result.set(i, i, (byte) 1);
        }
        return result;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * Out-of-range indexes here fail with ArrayIndexOutOfBoundsException from the array. The
     * library's get first checks the row and column and throws IllegalArgumentException instead.
     */
    public byte get(int r, int c) {
        return data[r][c];
    }

    /**
     * As with get, there is no range check here, so a bad index throws
     * ArrayIndexOutOfBoundsException rather than the library's IllegalArgumentException.
     */
    public void set(int r, int c, byte value) {
        data[r][c] = value;
    }

    /** A copy of one row. */
    public byte[] getRow(int row) {
        return data[row].clone();
    }

    public Matrix times(Matrix right) {
        if (columns != right.rows) {
            throw new IllegalArgumentException("Columns on left (" + columns + ") is different than rows on right (" + right.rows + ")");
        }
        Matrix result = new Matrix(rows, right.columns);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < right.columns; c++) {
                byte value = 0;
                for (int i = 0; i < columns; i++) {
                    value ^= Galois.multiply(get(r, i), right.get(i, c));
                }
                result.set(r, c, value);
            }
        }
        return result;
    }

    public Matrix augment(Matrix right) {
        if (rows != right.rows) {
            throw new IllegalArgumentException("Matrices don't have the same number of rows");
        }
        Matrix result = new Matrix(rows, columns + right.columns);
        for (int r = 0; r < rows; r++) {
            System.arraycopy(data[r], 0, result.data[r], 0, columns);
            System.arraycopy(right.data[r], 0, result.data[r], columns, right.columns);
        }
        return result;
    }

    /** Rows rmin until rmax and columns cmin until cmax. */
    public Matrix submatrix(int rmin, int cmin, int rmax, int cmax) {
        Matrix result = new Matrix(rmax - rmin, cmax - cmin);
        for (int r = rmin; r < rmax; r++) {
            System.arraycopy(data[r], cmin, result.data[r - rmin], 0, cmax - cmin);
        }
        return result;
    }

    public void swapRows(int r1, int r2) {
        if (r1 < 0 || rows <= r1 || r2 < 0 || rows <= r2) {
            throw new IllegalArgumentException("Row index out of range");
        }
        byte[] tmp = data[r1];
        data[r1] = data[r2];
        data[r2] = tmp;
    }

    public Matrix invert() {
        if (rows != columns) {
            throw new IllegalArgumentException("Only square matrices can be inverted");
        }
        Matrix work = augment(identity(rows));
        work.gaussianElimination();
        return work.submatrix(0, rows, columns, columns * 2);
    }

    private void gaussianElimination() {
        for (int r = 0; r < rows; r++) {
            if (data[r][r] == 0) {
                for (int rowBelow = r + 1; rowBelow < rows; rowBelow++) {
                    if (data[rowBelow][r] != 0) {
                        swapRows(r, rowBelow);
                        break;
                    }
                }
            }
            if (data[r][r] == 0) {
                throw new IllegalArgumentException("Matrix is singular");
            }
            if (data[r][r] != 1) {
                byte scale = Galois.divide((byte) 1, data[r][r]);
                for (int c = 0; c < columns; c++) {
                    data[r][c] = Galois.multiply(data[r][c], scale);
                }
            }
            for (int rowBelow = r + 1; rowBelow < rows; rowBelow++) {
                if (data[rowBelow][r] != 0) {
                    byte scale = data[rowBelow][r];
                    for (int c = 0; c < columns; c++) {
                        data[rowBelow][c] ^= Galois.multiply(scale, data[r][c]);
                    }
                }
            }
        }
        for (int d = 0; d < rows; d++) {
            for (int rowAbove = 0; rowAbove < d; rowAbove++) {
                if (data[rowAbove][d] != 0) {
                    byte scale = data[rowAbove][d];
                    for (int c = 0; c < columns; c++) {
                        data[rowAbove][c] ^= Galois.multiply(scale, data[d][c]);
                    }
                }
            }
        }
    }
}
