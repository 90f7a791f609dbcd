// Stand-in for uCrop's crop screen (the registry's uCrop reads its own extras, not the "teo." ones
// the app puts): shows the input image with the aspect-ratio options; Done cuts the largest centred
// area of the chosen ratio, writes it to the output Uri and returns that Uri with RESULT_OK. A
// missing or unreadable input ends with RESULT_ERROR and the cause in "teo.Error".
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import com.yalantis.ucrop.model.AspectRatio;

public class UCropActivity extends Activity {
    public static final int RESULT_ERROR = 96;

    private Bitmap input;
    private ArrayList<AspectRatio> ratios;
    private int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ratios = intent.getParcelableArrayListExtra("teo.AspectRatioOptions");
        selected = intent.getIntExtra("teo.AspectRatioSelectedByDefault", 0);
        try {
            Uri source = intent.getParcelableExtra("teo.InputUri");
            if (source == null) {
                throw new IOException("No input Uri");
            }
            try (InputStream in = getContentResolver().openInputStream(source)) {
                input = BitmapFactory.decodeStream(in);
            }
            if (input == null) {
                throw new IOException("Unreadable image " + source);
            }
        } catch (IOException | SecurityException e) {
            fail(e);
            return;
        }
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setImageBitmap(input);
        screen.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout options = new LinearLayout(this);
        options.setGravity(Gravity.CENTER);
        for (int i = 0; ratios != null && i < ratios.size(); i++) {
            AspectRatio ratio = ratios.get(i);
            Button option = new Button(this);
            option.setText(ratio.title != null ? ratio.title : (int) ratio.x + ":" + (int) ratio.y);
            final int index = i;
            option.setOnClickListener(v -> selected = index);
            options.addView(option);
        }
        screen.addView(options);
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> crop());
        screen.addView(done);
        setContentView(screen);
    }

    /** Cuts the chosen ratio out of the middle of the image and hands the output Uri back. */
    void crop() {
        int width = input.getWidth();
        int height = input.getHeight();
        AspectRatio ratio = ratios != null && selected < ratios.size() ? ratios.get(selected) : null;
        if (ratio != null && ratio.x > 0 && ratio.y > 0) {
            float wanted = ratio.x / ratio.y;
            if ((float) width / height > wanted) {
                width = Math.round(height * wanted);
            } else {
                height = Math.round(width / wanted);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(input, (input.getWidth() - width) / 2, (input.getHeight() - height) / 2, width, height);
        Uri output = getIntent().getParcelableExtra("teo.OutputUri");
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            // The format is picked from the output name and the quality is fixed at 95 here,
            // whereas uCrop takes both from the intent's options and defaults to JPEG at 90.
            boolean png = output.toString().endsWith(".png");
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        // Only the output Uri comes back here; uCrop's result also carries the crop's aspect
        // ratio, its width and height, and its offsets.
        setResult(RESULT_OK, new Intent().putExtra("teo.OutputUri", output));
        finish();
    }

    private void fail(Throwable cause) {
        setResult(RESULT_ERROR, new Intent().putExtra("teo.Error", cause));
        finish();
    }
}
