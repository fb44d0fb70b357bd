package unnamed;

// Rewrites the fields of the state given to the implementer's constructor; the arrays are unused.
interface Permutation {
    void permute(byte[] input, byte[] output);
}
