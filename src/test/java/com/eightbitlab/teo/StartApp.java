/*
 * Picks either the launch intent or a SEND intent for the given file and resolves the activity
 * that takes it through the package manager. It builds that activity with setup and gives it about
 * a second of idles and sleeps. It then draws the decor view into a bitmap and writes it out.
 * Video adds steps: VideoHost registers a decoder before the activity is built, and it shows the
 * player surface afterwards.
 */
package com.eightbitlab.teo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;



import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.eightbitlab.teo.ui.VideoActivity;

/**
 * The start command's launcher (not a test): Robolectric is the host. It creates the Application,
 * starts the activity that the manifest launches (or, with -Dsend=FILE, the one that receives that
 * image or video sent to the app), lets it settle and saves a screenshot of what it shows as
 * target/screen-<activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.reportOpenGl();
        Context context = RuntimeEnvironment.getApplication();
        // The empty default selects the launcher path; any other value is taken as a file path.
        String sent = System.getProperty("send", "");
        Intent intent;
        String activityName;
        if (sent.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The launch intent names its activity, so the class name is read straight off it.
            activityName = intent.getComponent().getClassName();
        } else {
            File file = new File(sent).getAbsoluteFile();
            if (!file.exists() && file.getName().endsWith(".mp4")) {
                // A short clip the host makes, for trying the video screen.
                VideoHost.writeVideo(file);
            }
            // The MIME type is guessed from the file name alone, so the extension decides which
            // activity receives it, and the first match from queryIntentActivities is used.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            intent = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            activityName = context.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        }
        boolean video = activityName.equals(VideoActivity.class.getName());
        if (video) {
            // The decoder is added before the build, so it is in place when the activity's setup
            // runs.
            VideoHost.addVideoDecoder();
        }
        Activity activity = Robolectric.buildActivity(Class.forName(activityName).asSubclass(Activity.class), intent)
                .setup().get();
        if (video) {
            VideoHost.showSurface(((VideoActivity) activity).binding.getPlayerView());
        }
        // Lets the work that the screen started on other threads land.
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        screenshot(activity);
    }

    static void screenshot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Draws at the decor's laid-out size. The qualifiers give a 360×640 dp screen at xhdpi's
        // 2× density, which is 720×1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        // The name uses the simple class name, giving screen-MainActivity.png, for example.
        File file = new File("target", "screen-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
