package unnamed;

/**
 * One step that rewrites the words of a shared {@link CipherState} in place.
 */
interface BlockTransform {
	void transform(byte[] input, byte[] output);
}
