// Stand-in for the Mobile Ads SDK's lite ad loader, which loads nothing: its listener.
package ads;

public final class NullAdLoader {
    public AdListenerProxy listener;
}
