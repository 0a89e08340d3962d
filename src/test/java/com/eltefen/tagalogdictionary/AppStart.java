/*
 * One end-to-end launch backed by a local translation service. The stub serves data/vocabulary.tsv
 * and is started with port 0; the test builds the translation.service.url property from the port
 * start returns. The splash and the screen it opens then run on Robolectric's main looper, whose
 * time the test advances explicitly. print walks the final view tree depth-first.
 */
package com.eltefen.tagalogdictionary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import translationservice.TranslationServiceStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: launches the manifest's launcher activity
 * (SplashActivity), follows it into the screen it opens, prints what that screen shows and writes
 * a PNG of it to target/app-start.png. Run: mvn -q test -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        TranslationServiceStub translationService = new TranslationServiceStub(Paths.get("data/vocabulary.tsv"));
        // The property is set before the splash is built, so code that reads
        // translation.service.url during start sees the stub's address.
        System.setProperty("translation.service.url", "http://127.0.0.1:" + translationService.start(0));
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = null;
            // The loop polls in 100 ms steps, at most 100 times, which gives up to 10 s of looper
            // time. It stops at the first started intent, since the splash opens its next screen
            // only after its chained callbacks finish.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(splash).getNextStartedActivity();
            }
            System.out.println("SplashActivity opened: " + (next == null ? "nothing" : next.getComponent().getClassName()));
            // Any other target falls back to a bare Activity, so the dump and the picture are
            // still produced.
            Class<? extends Activity> screen = next != null && next.getComponent().getClassName().equals(MainActivity.class.getName())
                    ? MainActivity.class : Activity.class;
            Activity main = Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup().get();
            // Four seconds of looper time lets posted and delayed tasks on the new screen run
            // before the tree is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            View root = main.getWindow().getDecorView();
            System.out.println("Screen " + main.getClass().getSimpleName() + " shows:");
            print(root, "  ");
            // The bitmap takes the decor view's laid-out size. The class qualifiers fix the window
            // at 400 by 800 dp at xhdpi, and createBitmap would throw on a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // mkdirs is called only for its effect; when target already exists it does nothing.
            new File("target").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: target/app-start.png");
        } finally {
            // This sits in finally so the stub's server stops even when a step above throws.
            translationService.stop();
        }
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views return here, so their whole subtree is skipped too.
        if (view.getVisibility() != View.VISIBLE) return;
        // Non-empty text wins over a content description; a TextView with empty text falls through
        // to its description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + view.getClass().getSimpleName() + " (" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the parent's indent, so the output is a flat list in depth-first
                // order.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
