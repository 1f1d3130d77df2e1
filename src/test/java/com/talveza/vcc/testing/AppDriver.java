package com.talveza.vcc.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talveza.vcc.LogInActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.SplashScreenActivity;
import com.talveza.vcc.TutorialActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.data.source.remote.retrofit.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ServerStandIn;

/**
 * Drives the real app under Robolectric as a user would: launches screens, taps, types, waits
 * while the app's network calls to the server stand-in come back, and follows the screens it opens.
 * Call {@link #server()} before app classes load (in a static initializer or @BeforeClass).
 */
public final class AppDriver {
    private static ServerStandIn server;
    private static ActivityController<?> current;

    private AppDriver() { }

    /**
     * The stand-in, started once (per sandbox class loader) and pointed at by the address settings.
     * As on a device, Retrofit then hands the app its answers on the main thread (it looks for Dalvik when loaded).
     */
    public static synchronized ServerStandIn server() {
        System.setProperty("java.vm.name", "Dalvik");
        try {
            if (server == null) server = ServerStandIn.startInstance();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fails a tap of the tests' on a view that a user can't reach: not shown, without width or height once laid out, or
     * wholly beside its parent's shown span; or an image view or button that draws nothing (neither drawable nor background).
     */
    private static final View.OnClickListener REACHABLE = v -> {
        // A switch flips before this runs; where the flip closes its dialog, it was shown when tapped.
        if (v instanceof CompoundButton && !v.isAttachedToWindow() && v.getWidth() > 0 && v.getHeight() > 0) return;
        View parent = v.getParent() instanceof View ? (View) v.getParent() : null;
        boolean besideX = parent != null && (v.getLeft() >= parent.getScrollX() + parent.getWidth() || v.getRight() <= parent.getScrollX());
        boolean beside = besideX || parent != null && (v.getTop() >= parent.getScrollY() + parent.getHeight() || v.getBottom() <= parent.getScrollY());
        String fault = !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || beside
                ? "which a user can't reach: " + (!v.isShown() ? "not shown" : beside ? "beside its parent at " + (besideX ? "x " + v.getLeft() : "y " + v.getTop()) : v.getWidth() + " x " + v.getHeight())
                : v instanceof ImageView && ((ImageView) v).getDrawable() == null && v.getBackground() == null ? "which draws nothing" : null;
        if (fault != null && byTest()) {
            throw new AssertionError("tapped " + (v.getId() > 0 ? idName(v) : v.getClass().getSimpleName()) + ", " + fault
                    + (current == null ? "" : "; on screen " + describe((Activity) current.get())));
        }
    };
    private static final View.OnLongClickListener REACHABLE_LONG = v -> {
        REACHABLE.onClick(v);
        return false;
    };

    /** Whether the tap comes from a test (the first caller outside the framework is a test class), not from the app's own code. */
    private static boolean byTest() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int i = 0;
        while (i < stack.length && !stack[i].getMethodName().contains("performClick") && !stack[i].getMethodName().contains("performLongClick")) i++;
        for (; i < stack.length; i++) {
            String c = stack[i].getClassName();
            if (c.matches("(android|androidx|java|javax|jdk|sun|kotlin|org\\.robolectric|com\\.google\\.android\\.material)\\..*")) continue;
            return new java.io.File("target/test-classes/" + c.replaceAll("\\$.*", "").replace('.', '/') + ".class").exists();
        }
        return false;
    }

    /** Launches an activity with the real app (create, start, resume), pausing the one on screen. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ShadowView.removeGlobalPerformClickListener(REACHABLE); // kept once; Robolectric clears them after each test
        ShadowView.addGlobalPerformClickListener(REACHABLE);
        ShadowView.removeGlobalPerformLongClickListener(REACHABLE_LONG);
        ShadowView.addGlobalPerformLongClickListener(REACHABLE_LONG);
        ActivityController<?> previous = current;
        if (previous != null && ((Activity) previous.get()).getApplication() != RuntimeEnvironment.getApplication()) previous = null; // an earlier test's
        if (previous != null) previous.pause();
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        current = c;
        T activity = c.setup().get(); // as Android does: the next screen resumes before the one it covers stops
        if (previous != null) {
            previous.stop();
            if (((Activity) previous.get()).isFinishing()) previous.destroy();
        }
        idle();
        return activity;
    }

    /** Launches SplashScreenActivity as the launcher does. */
    public static SplashScreenActivity launchApp() {
        server();
        Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        return launch(SplashScreenActivity.class, i);
    }

    /** Runs what is due on the main looper, letting half a second of app time pass. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles the main looper, with short real pauses for background calls, until done or the timeout. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the app to start a screen and returns its intent (not launched); null if none. */
    public static Intent nextStarted(long timeoutMs) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Waits for the screen the app starts next and launches it with the app's intent; null if none. */
    public static Activity follow(long timeoutMs) {
        Intent next = nextStarted(timeoutMs);
        if (next == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view with this id in a showing dialog; null if none shows it. */
    public static View dialogView(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        }
        return null;
    }

    /** Waits for a showing dialog that holds a view with this id, and returns the view. */
    public static View inDialog(int id) {
        if (!idleUntil(() -> dialogView(id) != null, 10000)) {
            throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        }
        return dialogView(id);
    }

    /** Waits until the app has had the answers to all its calls to the server (twice in a row none running). */
    public static void quiet() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ApiClient.Companion.getClient().callFactory()).dispatcher();
        int[] none = {0};
        if (!idleUntil(() -> calls.runningCallsCount() == 0 ? ++none[0] > 1 : (none[0] = 0) > 0, 10000)) throw new AssertionError("calls still running");
    }

    /** Follows to the screen of this class, passing over the others the app starts (permission requests, intros). */
    public static <T extends Activity> T followTo(Class<T> cls) {
        for (Intent i; (i = nextStarted(15000)) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return launch(cls, i);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The RC group the stand-in holds under this id (its EcoGenius state under "asm"). */
    public static JsonObject rcGroup(int rcId) {
        for (JsonElement t : server().thingState())
            for (JsonElement o : t.getAsJsonObject().getAsJsonArray("odus"))
                for (JsonElement g : o.getAsJsonObject().getAsJsonArray("rcGroups"))
                    if (g.getAsJsonObject().get("rc_id").getAsInt() == rcId) return g.getAsJsonObject();
        return null;
    }

    /** Follows to the next screen and checks it is of the given class. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Activity a = follow(15000);
        if (!expected.isInstance(a)) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got "
                    + (a == null ? "no new screen" : describe(a)) + (current == null ? "" : "; on screen " + describe((Activity) current.get())));
        }
        return expected.cast(a);
    }

    public static <T extends View> T view(Activity a, int id) {
        T v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName());
        return v;
    }

    /** Types into the view with this id (or the text field inside it, for compound fields). */
    public static void type(Activity a, int id, String text) {
        EditText e = first(view(a, id), EditText.class);
        e.requestFocus();
        e.setText(text);
    }

    /** The first view of this class at or under v (depth first), or null. */
    public static <T extends View> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = first(((ViewGroup) v).getChildAt(i), cls);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the view with this id and lets the main looper run what follows. */
    public static void click(Activity a, int id) {
        view(a, id).performClick();
        idle();
    }

    /** Opens the side menu with the toolbar's menu button, as a user does, and taps the menu's view with this id. */
    public static void fromMenu(Activity a, int id) {
        DrawerLayout drawer = first(a.getWindow().getDecorView(), DrawerLayout.class);
        first(view(a, R.id.toolbar), ImageButton.class).performClick();
        // The drawer slides as it is drawn, and Robolectric draws nothing: its slide is stepped here.
        if (!idleUntil(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(GravityCompat.START); }, 5000)) throw new AssertionError("the side menu did not open");
        click(a, id);
        idleUntil(() -> { drawer.computeScroll(); return !drawer.isDrawerVisible(GravityCompat.START); }, 2000);
    }

    /** The text of the latest toast (the app shows its own toast layouts), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    /** The screen: the activity's class, a showing dialog, and the visible texts and controls of its views. */
    public static String describe(Activity a) {
        StringBuilder sb = new StringBuilder("== ").append(a.getClass().getSimpleName()).append('\n');
        texts(a.getWindow().getDecorView(), sb, "  ");
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            sb.append("  -- dialog\n");
            texts(d.getWindow().getDecorView(), sb, "    ");
        }
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? idName(v) : "";
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String kind = v instanceof EditText ? "input" : v instanceof CompoundButton ? "check" + (((CompoundButton) v).isChecked() ? "[x]" : "[ ]")
                    : v instanceof android.widget.Button || v.hasOnClickListeners() ? "button" : "text";
            CharSequence text = t.getText().length() > 0 ? t.getText() : v instanceof EditText ? t.getHint() : null;
            if (text != null && text.length() > 0 || !kind.equals("text")) {
                sb.append(indent).append(kind).append(' ').append(id).append(id.isEmpty() ? "" : " ")
                        .append('"').append(text == null ? "" : text).append("\"\n");
            }
        } else if (v.hasOnClickListeners() && !id.isEmpty()) {
            sb.append(indent).append("button ").append(id).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb, indent);
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** From a fresh app: splash, tutorial (its login button), then login with these credentials. */
    public static DashboardActivity signIn(String email, String password) {
        launchApp();
        TutorialActivity tutorial = follow(TutorialActivity.class);
        for (int i = 0; i < 4 && view(tutorial, R.id.btn_login).getVisibility() != View.VISIBLE; i++) click(tutorial, R.id.btn_next);
        click(tutorial, R.id.btn_login);
        return logIn(follow(LogInActivity.class), email, password);
    }

    /** Fills LogInActivity's email and password, taps login and follows to the dashboard. */
    public static DashboardActivity logIn(LogInActivity login, String email, String password) {
        type(login, R.id.editTxt_email, email);
        type(login, R.id.editTxt_password, password);
        click(login, R.id.btn_login);
        return follow(DashboardActivity.class);
    }
}
