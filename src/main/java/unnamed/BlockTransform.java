package unnamed;

/**
 * One step of the bit-sliced circuits: each implementation rewrites the words of its shared
 * BitsliceState in place.
 */
interface BlockTransform {
    void permute(byte[] input, byte[] output);
}
