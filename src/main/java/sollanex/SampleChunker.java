/*
 * Builds a table of readable pieces from chunks of fixed-size samples. Each chunk is cut into
 * pieces of at most 8192 bytes, and each piece gets its own offset, size and timestamp.
 */
package sollanex;

import Z1.H_2;

abstract class SampleChunker {

    /**
     * The four arrays are parallel, with one entry per piece. maxSize is the largest piece in
     * bytes, and durationUs covers every sample.
     */
    public static final class ChunkTable {
        public final long durationUs;
        public final long[] offsets;
        public final int maxSize;
        public final int[] sampleCounts;
        public final int[] sizes;
        public final long[] timestamps;

        private ChunkTable(long[] offsets, int[] sizes, int maxSize, long[] timestamps, int[] sampleCounts, long durationUs) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maxSize = maxSize;
            this.timestamps = timestamps;
            this.sampleCounts = sampleCounts;
            this.durationUs = durationUs;
        }
    }

    // Splits every chunk into pieces of at most 8192 bytes of fixed-size samples.
    public static ChunkTable buildChunkTable(int sampleSize, long[] chunkOffsets, int[] chunkSampleCounts, long timestampDelta) {
        // sampleSize must be between 1 and 8192 so that each piece holds at least one whole
        // sample. For example, a sampleSize of 4 allows 2048 samples per piece.
        int maxSamplesPerPiece = 8192 / sampleSize;
        int pieceCount = 0;
        for (int count : chunkSampleCounts) {
            // The sum sizes all four arrays, so each chunk's H_2.l result must equal the number of
            // pieces the loop below writes. That is one per full group of maxSamplesPerPiece
            // samples, plus one for any remainder.
            pieceCount += H_2.l(count, maxSamplesPerPiece);
        }
        long[] offsets = new long[pieceCount];
        int[] sizes = new int[pieceCount];
        long[] timestamps = new long[pieceCount];
        int[] sampleCounts = new int[pieceCount];
        int sampleIndex = 0;
        int pieceIndex = 0;
        int maxSize = 0;
        for (int chunkIndex = 0; chunkIndex < chunkSampleCounts.length; chunkIndex++) {
            // chunkOffsets must be at least as long as chunkSampleCounts. A chunk with 0 samples
            // produces no piece.
            int remaining = chunkSampleCounts[chunkIndex];
            long offset = chunkOffsets[chunkIndex];
            while (remaining > 0) {
                int count = Math.min(maxSamplesPerPiece, remaining);
                // Pieces within a chunk are contiguous. Example: a 5000-sample chunk at offset
                // 1000 with a sampleSize of 4 gives pieces of 2048, 2048 and 904 samples. Their
                // sizes are 8192, 8192 and 3616, at offsets 1000, 9192 and 17384.
                offsets[pieceIndex] = offset;
                sizes[pieceIndex] = sampleSize * count;
                maxSize = Math.max(maxSize, sizes[pieceIndex]);
                // sampleIndex is never reset between chunks, so timestamps keep rising across
                // chunks. With a delta of 10, the example pieces start at 0, 20480 and 40960.
                timestamps[pieceIndex] = sampleIndex * timestampDelta;
                // Each piece is counted as a single sample, whatever number of raw samples it
                // packs.
                sampleCounts[pieceIndex] = 1;
                offset += (long) sizes[pieceIndex];
                sampleIndex += count;
                remaining -= count;
                pieceIndex++;
            }
        }
        return new ChunkTable(offsets, sizes, maxSize, timestamps, sampleCounts, timestampDelta * sampleIndex);
    }
}
