// Stand-in for the state of GPUImage's GPUImageRenderer (private in GPUImage) that its filter swap (TaskRunnable's default kind) uses.
package gpuimage;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public abstract class RendererState {
    /** The filter drawn. */
    public GPUImageFilter filter;
    /** Output width and height. */
    public int L;
    public int M;

    public abstract void adjustImageScaling();
}
