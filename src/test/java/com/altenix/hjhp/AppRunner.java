package com.altenix.hjhp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

/**
 * The host's part of a run: the stand-in server on this machine, the settings that point the app at
 * it, and what a person sees of a screen (its visible texts and a screenshot).
 */
public class AppRunner {

    /** Starts the stand-in server on the given port (0: a free one) and points the app at it. */
    public static Backend startServer(int port) throws Exception {
        Backend server = Backend.start(port);
        System.setProperty("hjhp.server", server.url());
        System.setProperty("hjhp.door", "127.0.0.1");
        return server;
    }

    /** Gives the seed user 张伟 (user 1) a default address at his house, as if added on the address screen. */
    public static void defaultAddress(Backend server) {
        JSONObject a = new JSONObject(true);
        synchronized (server.store) {
            a.put("id", server.store.id());
            a.put("user_id", "1");
            a.put("username", "张伟");
            a.put("phone", "13800000001");
            a.put("province", "广东省");
            a.put("city", "深圳市");
            a.put("area", "南山区");
            a.put("add_item", "阳光花园一期A区1栋302室");
            a.put("is_def", "1");
            server.store.t("addresses").add(a);
        }
    }

    /** Lets the main looper run for the given time, as the clock of a phone would. */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting on the screen");
    }

    /** Runs the main looper for the given real time, so that images fetched in the background show. */
    public static void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idleFor(20); // the clock moves too, so that images fade in
            Thread.sleep(20);
        }
    }

    /** Opens the activity that the given one started last, as Android would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the screen's visible text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Prints the screen's texts and writes its screenshot to target/screens/name.png. */
    public static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            // the first pass gives the images their size, so that Fresco fetches them
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            settle(pass == 0 ? 2000 : 0);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // Fresco's fade-in starts at the image's first draw (nothing else draws here): draw, let it end, draw again
        root.draw(canvas);
        idleFor(1000);
        bitmap.eraseColor(0);
        root.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + texts(activity));
    }
}
