/*
 * Walks through the app's first screens under Robolectric using the AppDriver helpers. It launches
 * the app, follows to the tutorial, presses next three times and then login, and prints each
 * screen it reaches. Without a vcc.user property the test stops at the login screen. With one, it
 * types both properties, submits, and waits with a limit of 20000 for the next screen.
 */
package com.talveza.vcc;

import static com.talveza.vcc.testing.AppDriver.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app from its launcher against the server stand-in and prints each screen it opens.
 * mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dvcc.user=... -Dvcc.password=...]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static {
        // The static block runs when the class loads, so the address of server() is printed before
        // any test starts.
        System.out.println("Server stand-in at " + server().baseUrl());
    }

    @Test
    public void start() {
        String user = System.getProperty("vcc.user"), password = System.getProperty("vcc.password");
        System.out.println(describe(launchApp()));
        Activity tutorial = follow(TutorialActivity.class);
        System.out.println(describe(tutorial));
        for (int i = 0; i < 3; i++) click(tutorial, R.id.btn_next);
        click(tutorial, R.id.btn_login);
        LogInActivity login = follow(LogInActivity.class);
        System.out.println(describe(login));
        if (user == null) return;
        type(login, R.id.editTxt_email, user);
        type(login, R.id.editTxt_password, password);
        click(login, R.id.btn_login);
        // A null result means no new screen followed, so the last toast is printed in place of a
        // screen description.
        Activity next = follow(20000);
        if (next == null) System.out.println("Login: " + toast());
        else System.out.println(describe(next));
    }
}
