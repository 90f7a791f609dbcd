// Stand-in for the state of GPUImage's GPUImageRenderer (private in GPUImage) that its filter swap (TaskRunnable's default kind) uses.
package va;

public abstract class g_2 {
    /** The filter drawn. */
    public wa.c_2 D;
    /** Output width and height. */
    public int L;
    public int M;

    /** adjustImageScaling. */
    public abstract void d();
}
