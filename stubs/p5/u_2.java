// Stand-in for ExoPlayer's VideoRendererEventListener (only the type).
package p5;

public interface u_2 {
}
