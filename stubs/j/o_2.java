// Stand-in for appcompat's MenuBuilder under the name app.internal's menu callbacks use (menu.MenuModel is i_2's name for it).
package j;

public interface o_2 extends menu.MenuModel {
    /** getRootMenu. */
    o_2 k();
}
