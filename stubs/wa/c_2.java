// Stand-in for GPUImage's GPUImageFilter under the name the first commit uses: the served filter, with its destroy, init and output size.
package wa;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class c_2 extends GPUImageFilter {
    /** destroy. */
    public void a() {
        destroy();
    }

    /** ifNeedInit. */
    public void b() {
        ifNeedInit();
    }

    /** onOutputSizeChanged. */
    public void h(int width, int height) {
        onOutputSizeChanged(width, height);
    }
}
