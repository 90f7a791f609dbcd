// Stand-in for appcompat's MenuPresenter.Callback under the name the first commit uses.
package j;

public interface b0_2 {
    /** onCloseMenu. */
    void g(o_2 menu, boolean allMenusAreClosed);

    /** onOpenSubMenu. */
    boolean i(o_2 menu);
}
