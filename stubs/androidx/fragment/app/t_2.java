// Stand-in for androidx.fragment's FragmentActivity under the name the first commit's permission-request constructor (app.media.ui.AdRequestManager) uses.
package androidx.fragment.app;

public abstract class t_2 extends FragmentActivity {
}
