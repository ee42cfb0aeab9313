/*
 * Connects a BottomNavigationView to a NavController by passing every item selection to
 * NavigationUtils.selectItem together with the view and controller stored at construction.
 */
package com.dradario.relax.presentation.util;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavigationView navigationView;
    public final NavController navController;

    public NavigationItemListener(BottomNavigationView navigationView, NavController navController) {
        this.navigationView = navigationView;
        this.navController = navController;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The boolean from selectItem is returned unchanged; BottomNavigationView shows the item
        // as selected only when it is true.
        return NavigationUtils.selectItem(navigationView, navController, item);
    }
}
