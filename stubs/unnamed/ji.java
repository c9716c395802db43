package unnamed;

/** Stand-in for the ads SDK's ad listener; a() is called when an interstitial is closed. */
public interface ji {
    void a();

    void b();

    void c();
}
