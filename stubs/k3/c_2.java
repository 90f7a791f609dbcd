// Stand-in for datatransport's Priority.
package k3;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
