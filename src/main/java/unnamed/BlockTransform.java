package unnamed;

/**
 * One step over a shared CipherState. The byte arrays are part of the signature; the rounds of
 * this package neither read nor write them.
 */
interface BlockTransform {
    void apply(byte[] input, byte[] output);
}
