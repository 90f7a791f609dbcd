// Stand-in for the Mobile Ads SDK's no-op ad manager step that reports a failed load: the loader whose listener it tells.
package ads;

public final class FailedLoadNotifier {
    public final NullAdLoader loader;

    public FailedLoadNotifier(NullAdLoader loader) {
        this.loader = loader;
    }
}
