// Stand-in for Firebase components' OptionalProvider: a handler waiting for a provider, then the provider.
package a9;

public final class o_2 {
    /** The provider in place until one is set; it gives null. */
    public static final w9.c_2 d = () -> null;

    public w9.a_2 a;
    public volatile w9.c_2 b;

    public o_2(w9.a_2 handler, w9.c_2 provider) {
        this.a = handler;
        this.b = provider;
    }
}
