/*
 * Click callback with one method, which receives the View that was clicked.
 */
package com.talveza.vcc.interfaces;

import android.view.View;

public interface NavDrawerItemClickListener {

    public void onClick(View view);
}
