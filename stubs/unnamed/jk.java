package unnamed;

/** Stand-in for the ads SDK's ad request. */
public class jk {
    /** The request's builder. */
    public static class a {
        public jk a() {
            return new jk();
        }
    }
}
