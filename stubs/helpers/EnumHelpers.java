// Stand-in for GPUVideo's Rotation and FillMode enums (com.daasuu.gpuv, not served) as ints
// counted from 1: rotations NORMAL, 90, 180, 270; fill modes fit, crop, custom.
package helpers;

public final class EnumHelpers {
    private static final String[] FILL_MODES = {"PRESERVE_ASPECT_FIT", "PRESERVE_ASPECT_CROP", "CUSTOM"};

    private EnumHelpers() {
    }

    public static int rotationDegrees(int rotation) {
        return (rotation - 1) * 90;
    }

    public static String fillModeName(int fillMode) {
        return FILL_MODES[fillMode - 1];
    }
}
