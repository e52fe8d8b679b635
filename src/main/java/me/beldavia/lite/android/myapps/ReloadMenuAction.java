/*
 * Menu action for the home row; it asks HomeFragment's navigator to open the main page.
 */
package me.beldavia.lite.android.myapps;

final class ReloadMenuAction implements MenuAction {

    final HomeFragment home;

    ReloadMenuAction(HomeFragment h) {
        home = h;
    }
    @Override
    public final void onSelected() {
        home.navigator.openMainPage();
    }
}
