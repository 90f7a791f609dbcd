// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer (profileinstaller is not in this build; only the type is named).
package androidx.profileinstaller;

public final class ProfileInstallerInitializer {
}
